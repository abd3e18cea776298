/*
 * Shows the home screen: a banner, a recommended item, and five list sections, each of which opens
 * a detail screen when one of its rows is tapped. initView binds the views, sets up the five
 * RecyclerViews with their adapters and click routing, and enables pull-to-refresh. initData shows
 * a masked phone number from stored preferences and then starts getDwIndexData. Both that first
 * load and every pull-to-refresh post to one index URL, parse the reply into dwIndexBean and rec,
 * refill the fragment-owned backing lists, and show or hide each section. onClickedView reads
 * dwIndexBean and rec, so what the banner and the recommended image do depends on the last
 * successful load.
 */
package com.garvorix.diwang.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.linling.mylibrary.utils.JsonUtil;
import com.linling.mylibrary.utils.SPUtils;
import com.garvorix.diwang.BaseApplication;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.common.WebViewActivity;
import com.garvorix.diwang.activity.dwhome.CarQueryActivity;
import com.garvorix.diwang.activity.dwhome.CompanyCheckActivity;
import com.garvorix.diwang.activity.dwhome.FreeAreaActivity;
import com.garvorix.diwang.activity.dwhome.PayAreaActivity;
import com.garvorix.diwang.activity.dwhome.PdfActivity;
import com.garvorix.diwang.activity.dwhome.RemoveLogoActivity;
import com.garvorix.diwang.activity.dwhome.WenAnActivity;
import com.garvorix.diwang.activity.dwhome.adapter.HomeDcAdapter;
import com.garvorix.diwang.activity.dwhome.adapter.HomeFfAdapter;
import com.garvorix.diwang.activity.dwhome.adapter.HomeMfAdapter;
import com.garvorix.diwang.activity.dwhome.adapter.HomePhoneAdapter;
import com.garvorix.diwang.activity.dwhome.adapter.HomeZhenChaAdapter;
import com.garvorix.diwang.activity.dwhome.entity.DwIndexBean;
import com.garvorix.diwang.base.BaseFragment;
import com.garvorix.diwang.model._ResponseVo;
import com.garvorix.diwang.utils.Constants;
import com.garvorix.diwang.utils.HttpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class HomeFragmentDw extends BaseFragment {

    @Bind(R.id.iv_tj)
    ImageView ivTj;
    @Bind(R.id.tv_sy)
    TextView tvSy;
    @Bind(R.id.tv_use_count)
    TextView tvUseCount;
    @Bind(R.id.iv_mf)
    ImageView ivMf;
    @Bind(R.id.iv_enter)
    ImageView ivEnter;
    @Bind(R.id.iv_hysm)
    ImageView ivHysm;
    @Bind(R.id.iv_kaitong)
    ImageView ivKaitong;
    @Bind(R.id.tv_mf)
    TextView tvMf;
    @Bind(R.id.tv_more)
    TextView tvMore;
    @Bind(R.id.con_mf)
    ConstraintLayout conMf;
    @Bind(R.id.tv_ff)
    TextView tvFf;
    @Bind(R.id.tv_more_ff)
    TextView tvMoreFf;
    @Bind(R.id.con_ff)
    ConstraintLayout conFf;
    @Bind(R.id.tv_user_num)
    TextView tvUserNum;
    @Bind(R.id.rv_mf)
    RecyclerView rvMf;
    /**
     * The adapters are created with null data at construction time. They receive real rows only
     * through setNewData after a successful load.
     */
    private HomeMfAdapter mfAdapter = new HomeMfAdapter(null);
    @Bind(R.id.rv_ff)
    RecyclerView rvFf;
    @Bind(R.id.con_head2)
    ConstraintLayout conHead2;
    @Bind(R.id.fresh_layout)
    SmartRefreshLayout freshLayout;
    private HomeFfAdapter ffAdapter = new HomeFfAdapter(null);
    @Bind(R.id.iv_home_head)
    ImageView ivHomeHead;
    @Bind(R.id.tv_dc)
    TextView tvDc;
    @Bind(R.id.rv_dc)
    RecyclerView rvDc;
    @Bind(R.id.con_dc)
    ConstraintLayout conDc;
    ConstraintLayout conNetCall;
    @Bind(R.id.tv_more_che)
    TextView tvMoreChe;
    private HomeDcAdapter dcAdapter = new HomeDcAdapter(null);
    @Bind(R.id.iv_qsy)
    ImageView ivQsy;
    @Bind(R.id.tv_more_phone)
    TextView tvMorePhone;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.rv_phone)
    RecyclerView rvPhone;
    @Bind(R.id.con_phone)
    ConstraintLayout conPhone;
    @Bind(R.id.tv_more_zhencha)
    TextView tvMoreZhencha;
    @Bind(R.id.tv_zhencha)
    TextView tvZhencha;
    @Bind(R.id.rv_zhencha)
    RecyclerView rvZhencha;
    @Bind(R.id.con_zhencha)
    ConstraintLayout conZhencha;

    private HomePhoneAdapter phoneAdapter = new HomePhoneAdapter(null);
    private HomeZhenChaAdapter zhenChaAdapter = new HomeZhenChaAdapter(null);

    /**
     * The recommended entry from the last successful load. It stays null until then. onClickedView
     * passes it to RemoveLogoActivity when iv_qsy is tapped.
     */
    private DwIndexBean.RecBean rec;

    @Override
    protected void initArgs(Bundle bundle) {

    }

    /**
     * The order matters here. The layout must be set before binding, and binding must happen
     * before initRv and initFresh, because both of those dereference the bound views.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_home_dw);
        ButterKnife.bind(this, mView);
        initRv();
        initFresh();
    }

    /**
     * Every pull starts a new getDwIndexData. finishRefresh(1000) ends the spinner after 1000 ms
     * whether or not the request has answered yet, and load-more stays switched off.
     */
    private void initFresh() {
        freshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                HomeFragmentDw.this.getDwIndexData();
                refreshLayout.finishRefresh(1000);
            }
        });
        freshLayout.setEnableLoadMore(false);
    }

    /**
     * Sets up five lists. The free list uses a grid, and the other four use vertical linear
     * layouts. Each row tap reads the bean at that adapter position and starts a detail screen
     * with the bean as an Intent extra.
     */
    private void initRv() {
        // Lays the free items out four per row. For example, nine items fill rows of 4, 4 and 1.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMf.setLayoutManager(layoutManager);
        rvMf.setAdapter(mfAdapter);
        mfAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                DwIndexBean.MfListBean mfListBean = mfAdapter.getData().get(position);
                // The flag is compared by calling equals on the value, so the bean must carry a
                // non-null isRecommend. A value of "1" opens RemoveLogoActivity, and any other
                // value opens WenAnActivity. Both receive the bean under "mfBean".
                if (mfListBean.getIsRecommend().equals("1")) {
                    Intent intent = new Intent(getActivity(), RemoveLogoActivity.class);
                    intent.putExtra("mfBean", mfListBean);
                    getActivity().startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), WenAnActivity.class);
                    intent.putExtra("mfBean", mfListBean);
                    getActivity().startActivity(intent);
                }

            }
        });


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvFf.setLayoutManager(linearLayoutManager);
        rvFf.setAdapter(ffAdapter);
        ffAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                DwIndexBean.FfListBean ffListBean = ffAdapter.getData().get(position);
                int id1 = ffListBean.getId();
                // Ids 15 to 19, 24 and 25 go to CarQueryActivity. Every other id, for example 20,
                // goes to CompanyCheckActivity. Both screens read the bean from "ffBeanHome".
                if (id1 == 15 || id1 == 16 || id1 == 17 || id1 == 18 || id1 == 19 || id1 == 24 || id1 == 25) {
                    Log.e("付费", ffListBean.toString());
                    Intent intent = new Intent(getActivity(), CarQueryActivity.class);
                    intent.putExtra("ffBeanHome", ffListBean);
                    getActivity().startActivity(intent);
                } else {
                    Log.e("付费", ffListBean.toString());
                    Intent intent = new Intent(getActivity(), CompanyCheckActivity.class);
                    intent.putExtra("ffBeanHome", ffListBean);
                    getActivity().startActivity(intent);
                }

            }
        });


        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rvDc.setLayoutManager(linearLayoutManager2);
        rvDc.setAdapter(dcAdapter);
        dcAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Every row in this section opens CarQueryActivity, without any id test. The bean
                // is passed under "dcBean", not "ffBeanHome", so the receiving screen can tell the
                // two sources apart.
                DwIndexBean.DcListBean dcListBean = dcAdapter.getData().get(position);
                Log.e("洞察", dcListBean.toString());
                dcListBean.getId();

                Log.e("付费", dcListBean.toString());
                Intent intent = new Intent(getActivity(), CarQueryActivity.class);
                intent.putExtra("dcBean", dcListBean);
                getActivity().startActivity(intent);
            }
        });

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getActivity());
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rvPhone.setLayoutManager(linearLayoutManager3);
        rvPhone.setAdapter(phoneAdapter);
        phoneAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Rows in this section are FfListBean, just like the pay list. They are sent under
                // the same "ffBeanHome" key, so CompanyCheckActivity handles them the same way.
                DwIndexBean.FfListBean ffListBean = phoneAdapter.getData().get(position);
                Log.e("phone", ffListBean.getId() + "");
                Intent intent = new Intent(getActivity(), CompanyCheckActivity.class);
                intent.putExtra("ffBeanHome", ffListBean);
                getActivity().startActivity(intent);
            }
        });

        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(getActivity());
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rvZhencha.setLayoutManager(linearLayoutManager4);
        rvZhencha.setAdapter(zhenChaAdapter);
        zhenChaAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                DwIndexBean.FfListBean ffListBean = zhenChaAdapter.getData().get(position);
                int id = ffListBean.getId();
                Log.e("征信", id + "");
                // Only id 26 opens PdfActivity, with the bean under "ffBeanPdf". All other ids
                // open CompanyCheckActivity under "ffBeanHome".
                if (id == 26) {
                    Intent intent = new Intent(getActivity(), PdfActivity.class);
                    intent.putExtra("ffBeanPdf", ffListBean);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), CompanyCheckActivity.class);
                    intent.putExtra("ffBeanHome", ffListBean);
                    getActivity().startActivity(intent);
                }
            }
        });

    }


    /**
     * No reload happens on resume. Data is fetched only from initData and from pull-to-refresh.
     */
    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Holds the last parsed index. onClickedView reads it for the banner tap, and it is replaced
     * on each reply whose code is "1".
     */
    private DwIndexBean dwIndexBean;

    /**
     * Loads the index and rebuilds all sections. The five backing lists are cleared and refilled
     * only on success, so repeated refreshes never stack duplicates. Until then, and when a request
     * fails or returns another code, they keep the rows the adapters show.
     */
    private void getDwIndexData() {
        // The request is posted with null parameters. Only onSuccess changes state, and onError
        // leaves every view and list as it was.
        HttpUtils.okPost(getActivity(), Constants.URL_DW_INDEX, null, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                Log.e("地网Index-->", body);
                _ResponseVo responseVo = JsonUtil.getObject(body, _ResponseVo.class);
                // Only a reply whose res_code equals "1" changes the screen. Any other code leaves
                // everything untouched.
                if (responseVo.getRes_hd().getRes_code().equals("1")) {
                    // The field is assigned before the null check. A body that parses to null
                    // therefore leaves dwIndexBean null, and the banner tap then does nothing.
                    dwIndexBean = JsonUtil.getObjectFromObject(responseVo.getRes_bd(), DwIndexBean.class);
                    if (dwIndexBean == null) {
                        return;
                    }
                    // All five lists are cleared before the new ones are read. A section whose new
                    // list is empty then ends up hidden, with an empty backing list.
                    dcList1.clear();
                    mfList1.clear();
                    ffList1.clear();
                    phList1.clear();
                    zxList1.clear();
                    List<DwIndexBean.DcListBean> dcList = dwIndexBean.getDcList();
                    List<DwIndexBean.MfListBean> mfList = dwIndexBean.getMfList();
                    List<DwIndexBean.FfListBean> ffList = dwIndexBean.getFfList();
                    List<DwIndexBean.FfListBean> phList = dwIndexBean.getPhList();
                    List<DwIndexBean.FfListBean> zxList = dwIndexBean.getZxList();

                    rec = dwIndexBean.getRec();
                    // The banner image is replaced only when the reply carries a non-empty
                    // address. Otherwise the image loaded earlier stays in place.
                    if (!TextUtils.isEmpty(dwIndexBean.getBanImg())) {
                        Glide.with(BaseApplication.getContext()).load(dwIndexBean.getBanImg()).into(ivHomeHead);
                    }


                    // When rec is absent, tvSy, tvUseCount and ivQsy keep their earlier content.
                    // The icon is cropped to a circle.
                    if (rec != null) {
                        tvSy.setText(rec.getDwName());
                        tvUseCount.setText(String.format("已使用%s次", rec.getUseCount()));
                        Glide.with(BaseApplication.getContext()).load(rec.getDwIcon()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivQsy);
                    }

                    // Each of the five sections follows the same rule. A non-empty list is copied
                    // into the backing list, handed to its adapter, and its container is shown. A
                    // null or empty list hides the container without updating the adapter.
                    if (dcList != null && dcList.size() > 0) {
                        dcList1.addAll(dcList);
                        dcAdapter.setNewData(dcList1);
                        conDc.setVisibility(View.VISIBLE);
                    } else {
                        conDc.setVisibility(View.GONE);
                    }

                    if (mfList != null && mfList.size() > 0) {
                        mfList1.addAll(mfList);
                        mfAdapter.setNewData(mfList1);
                        conMf.setVisibility(View.VISIBLE);
                    } else {
                        conMf.setVisibility(View.GONE);
                    }


                    if (ffList != null && ffList.size() > 0) {
                        ffList1.addAll(ffList);
                        conFf.setVisibility(View.VISIBLE);
                        ffAdapter.setNewData(ffList1);
                    } else {
                        conFf.setVisibility(View.GONE);
                    }
                    if (phList != null && phList.size() > 0) {
                        phList1.addAll(phList);
                        conPhone.setVisibility(View.VISIBLE);
                        phoneAdapter.setNewData(phList1);
                    } else {
                        conPhone.setVisibility(View.GONE);
                    }
                    if (zxList != null && zxList.size() > 0) {
                        zxList1.addAll(zxList);
                        conZhencha.setVisibility(View.VISIBLE);
                        zhenChaAdapter.setNewData(zxList1);
                    } else {
                        conZhencha.setVisibility(View.GONE);
                    }
                }

            }

            // Errors are ignored. Any refresh spinner still closes through the 1000 ms timer set
            // in initFresh.
            @Override
            public void onError(Call call, Response response, Exception e) {
            }
        });
    }


    /**
     * Backing lists owned by this fragment. They are reused on every load: cleared once the
     * response of getDwIndexData is read, then refilled from it.
     */
    List<DwIndexBean.DcListBean> dcList1 = new ArrayList<>();
    List<DwIndexBean.MfListBean> mfList1 = new ArrayList<>();
    List<DwIndexBean.FfListBean> ffList1 = new ArrayList<>();
    List<DwIndexBean.FfListBean> phList1 = new ArrayList<>();
    List<DwIndexBean.FfListBean> zxList1 = new ArrayList<>();

    @Override
    protected void initData() {
        // Reads the stored number, which defaults to an empty string when nothing has been saved.
        String operMobile = (String) SPUtils.get(getActivity(), "operMobile", "");
        if (TextUtils.isEmpty(operMobile)) {
            tvUserNum.setText("");
        } else {
            // The first three and the last four characters are kept around four asterisks, so a
            // value needs at least 11 characters or substring throws. For example, "12345678901"
            // gives "123****8901".
            String substring = operMobile.substring(0, 3);
            String substring1 = operMobile.substring(7, 11);
            String format = String.format("%s****%s", substring, substring1);
            tvUserNum.setText(String.format("欢迎%s用户使用地网！", format));
        }
        // Starts the first load. Later loads come only from pull-to-refresh.
        getDwIndexData();
    }


    /**
     * Receives taps from the same seven ids that the binder wires up, and dispatches on the view
     * id.
     */
    @OnClick({R.id.iv_home_head, R.id.iv_qsy, R.id.tv_more_ff, R.id.tv_more, R.id.tv_more_che, R.id.tv_more_phone, R.id.tv_more_zhencha})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.iv_qsy: {
                Intent intent = new Intent(getActivity(), RemoveLogoActivity.class);
                // rec is still null if this is tapped before a successful load, so
                // RemoveLogoActivity then receives a null extra.
                intent.putExtra("recBean", rec);
                getActivity().startActivity(intent);
            }
            break;
            // Each "more" link opens PayAreaActivity with its own type string. tv_more_ff sends
            // "1", tv_more_che "2", tv_more_phone "3" and tv_more_zhencha "4". tv_more opens
            // FreeAreaActivity with no extra at all.
            case R.id.tv_more_ff: {
                Intent intent = new Intent(getActivity(), PayAreaActivity.class);
                intent.putExtra("type", "1");
                getActivity().startActivity(intent);
            }
            break;

            case R.id.tv_more: {
                Intent intent = new Intent(getActivity(), FreeAreaActivity.class);
                getActivity().startActivity(intent);
            }
            break;
            case R.id.tv_more_che: {
                Intent intent = new Intent(getActivity(), PayAreaActivity.class);
                intent.putExtra("type", "2");
                getActivity().startActivity(intent);

            }
            break;
            case R.id.tv_more_phone: {
                Intent intent = new Intent(getActivity(), PayAreaActivity.class);
                intent.putExtra("type", "3");
                getActivity().startActivity(intent);
            }
            break;
            case R.id.tv_more_zhencha: {
                Intent intent = new Intent(getActivity(), PayAreaActivity.class);
                intent.putExtra("type", "4");
                getActivity().startActivity(intent);
            }
            break;
            case R.id.iv_home_head: {
                // The banner opens WebViewActivity only when an index is loaded and its isHtml
                // equals "0". The title and url extras then come from userTips and banHtml. Any
                // other value does nothing, and the equals call needs isHtml to be non-null.
                if (dwIndexBean != null && dwIndexBean.getIsHtml().equals("0")) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("title", dwIndexBean.getUserTips());
                    intent.putExtra("url", dwIndexBean.getBanHtml());
                    startActivity(intent);
                }
            }

            break;

            default:
                break;

        }

    }

    /**
     * Binds the fields to the root view that super builds, then returns that view unchanged.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * The bindings are cleared only after super has finished tearing down the view, so no bound
     * field is used after this point.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

}
