/*
 * Shows a marketplace screen: a swipe-refreshable, paged list of trade items whose header holds a
 * list of stalls, an online count and action buttons. initView binds the views, registers with
 * EventBus and builds both adapters. Startup, RefresVo events, unhiding, visibility-hint changes
 * and swipes all reset to page 1 and request both the header and the list. Load-more advances
 * currPage before httpList requests the next page. zanListVo is set by the header response and
 * then used by the group-chat and guide actions, and most header buttons first pass through the
 * login check in onClick.
 */
package com.garvorix.diwang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.linling.mylibrary.utils.JsonUtil;
import com.linling.mylibrary.utils.ui.ToastUtils;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.common.MainActivity;
import com.garvorix.diwang.activity.home.person.ChatGroupActivity;
import com.garvorix.diwang.activity.home.person.ShopCarActivity;
import com.garvorix.diwang.activity.home.shop.ChuTSaleGoodListActivity;
import com.garvorix.diwang.activity.home.shop.GuidWebActivity;
import com.garvorix.diwang.activity.home.shop.ShopTradDtlActivity;
import com.garvorix.diwang.activity.home.shop.TanweiDtlActivity;
import com.garvorix.diwang.adapter.ShopTradAdapter;
import com.garvorix.diwang.base.BaseFragment;
import com.garvorix.diwang.model.RefresVo;
import com.garvorix.diwang.model._ResponseHeadVo;
import com.garvorix.diwang.model._ResponseVo;
import com.garvorix.diwang.model.response.ChuTanEnable;
import com.garvorix.diwang.model.response.ShopHeadVo;
import com.garvorix.diwang.model.response.ShopListVo;
import com.garvorix.diwang.model.response.TradListVo;
import com.garvorix.diwang.model.response.TradVo;
import com.garvorix.diwang.utils.ActivityUtil;
import com.garvorix.diwang.utils.Constants;
import com.garvorix.diwang.utils.HttpUtils;
import com.garvorix.diwang.utils.SvgaUtils;
import com.garvorix.diwang.utils.TimUtils;
import com.garvorix.diwang.view.popup.BaiTanRulePopup;
import com.garvorix.diwang.view.popup.DialogPopup;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopFragment extends BaseFragment implements View.OnClickListener {

	/**
	 * Package-private so the generated ShopFragment$$ViewBinder can assign it, and the binder's
	 * unbind sets it back to null.
	 */
	@Bind(R.id.shop_rv)
	 RecyclerView shop_rv;
	@Bind(R.id.shop_ib)
	 ImageButton shop_ib;
	@Bind(R.id.srl)
	SwipeRefreshLayout srl;
	/**
	 * Sent as the count parameter of every list request and given to openLoadMore as the page
	 * size.
	 */
	private int pageSize = 10;
	/**
	 * One-based page of the trade list last requested. Load-more advances it before requesting,
	 * refreshes reset it to 1, and a failed later page steps it back.
	 */
	private int currPage = 1;
	private ImageButton more_ib,guide_iv;
	private ImageView shop_pindao_iv,baitan_iv,rule_iv;
	private RecyclerView shop_head_rv;
	private TextView online_tv;
	/**
	 * Latest header response from httpHeadList. It stays null until the first successful one, so
	 * the channel button checks it before calling goPinDao.
	 */
	private ShopListVo zanListVo;
	/**
	 * Staging copy of the stall items. The header adapter's own data list is refilled from it.
	 */
	private List<ShopHeadVo> headVoList = new ArrayList<>();

	private ShopTradAdapter adapter;
	private StallAdapter2 headAdapter;

	@Override
	protected void initArgs(Bundle bundle) {

	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.fragment_shop);
		ButterKnife.bind(this, mView);
		// Registers for the RefresVo events handled by upDymicVo. onDestroyView unregisters.
		EventBus.getDefault().register(this);

		shop_ib.setOnClickListener(this);

		// initAdatper uses srl and shop_rv, so it has to run after ButterKnife.bind has filled
		// them.
		initAdatper();
	}

	@Override
	protected void initData() {
		// The two requests are issued back to back. Their callbacks update the header and the list
		// independently.
		httpHeadList(1);
		currPage = 1;
		httpList(currPage);
	}

	@Subscribe
	public void upDymicVo(RefresVo vo){
		httpHeadList(1);
		currPage = 1;
		httpList(currPage);
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Reloads only when the fragment is shown again. Hiding it does nothing.
		if (!hidden) {
			srl.setRefreshing(true);
			httpHeadList(1);
			currPage = 1;
			httpList(currPage);
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Reloads on every hint change, whether the fragment becomes visible or not, and shows the
		// refresh spinner first.
		srl.setRefreshing(true);
		httpHeadList(1);
		currPage = 1;
		httpList(currPage);
	}

	@Override
	public boolean getUserVisibleHint() {
		return super.getUserVisibleHint();
	}

	public void initAdatper(){
		// Inflated with no parent because it becomes the trade adapter's header view below, so it
		// scrolls together with the list.
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.head_shop_rv,null,false);
		more_ib = (ImageButton) view.findViewById(R.id.more_ib);
		guide_iv = (ImageButton) view.findViewById(R.id.guide_iv);
		shop_pindao_iv = (ImageView) view.findViewById(R.id.shop_pindao_iv);
		online_tv = (TextView) view.findViewById(R.id.online_tv);
		shop_head_rv = (RecyclerView) view.findViewById(R.id.shop_head_rv);
		baitan_iv = (ImageView)view.findViewById(R.id.baitan_iv);
		rule_iv = (ImageView)view.findViewById(R.id.rule_iv);
		more_ib.setOnClickListener(this);
		guide_iv.setOnClickListener(this);
		shop_pindao_iv.setOnClickListener(this);
		baitan_iv.setOnClickListener(this);
		rule_iv.setOnClickListener(this);

		initHeadAdapter();


		// A swipe reloads the header and page 1. The spinner is stopped inside the response
		// callbacks.
		srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				currPage = 1;
				httpHeadList(currPage);
				httpList(currPage);
			}
		});

		// Starts empty. httpList edits adapter.getData() directly and then notifies the adapter.
		adapter = new ShopTradAdapter(null);
		adapter.addHeaderView(view);
		// After each later page, httpList decides through notifyDataChangedAfterLoadMore whether
		// more may follow.
		adapter.openLoadMore(pageSize, true);
		adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				// The page is advanced before the request is made. If the request fails, onError
				// in httpList steps it back.
				currPage = currPage + 1;
				httpList(currPage);
			}
		});
		// Custom loading footer that plays the rv_load SVGA animation while the next page loads.
		View loadView = LayoutInflater.from(getActivity()).inflate(R.layout.rv_load_view, null, false);
		SVGAImageView svga = (SVGAImageView) loadView.findViewById(R.id.loading_svga_iv);
		SvgaUtils svgaUtils = new SvgaUtils(getActivity(), svga);
		svgaUtils.initAnimator();
		svgaUtils.startAnimator("rv_load");
		adapter.setLoadingView(loadView);

		adapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				// Only taps on the item's container open the detail screen. The tapped TradVo is
				// passed as an extra named TradVo.
				if(view.getId() == R.id.shop_trad_item_cl){
					TradVo listVo = (TradVo) ShopFragment.this.adapter.getData().get(position);
					Intent intent = new Intent(getContext(),ShopTradDtlActivity.class);
					intent.putExtra("TradVo",listVo);
					startActivity(intent);
				}
			}
		});

		final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		shop_rv.setLayoutManager(manager);
		shop_rv.setAdapter(adapter);
	}

	public void initHeadAdapter(){
		headAdapter = new StallAdapter2(null);
		headAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				// Only taps on the stall item's container open the stall detail. The ShopHeadVo is
				// passed under its own name.
				if(view.getId() == R.id.shop_head_item_cl){
					ShopHeadVo listVo = (ShopHeadVo) headAdapter.getData().get(position);
					Intent intent = new Intent(getActivity(), TanweiDtlActivity.class);
					intent.putExtra("ShopHeadVo",listVo);
					startActivity(intent);
				}
			}
		});

		final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		shop_head_rv.setLayoutManager(manager);
		shop_head_rv.setAdapter(headAdapter);
	}

	/**
	 * Joins the chat group whose id is in zanListVo and, on success, opens ChatGroupActivity for
	 * that group with isQuit set. The caller must make sure zanListVo is non-null, as onClick
	 * does.
	 */
	public void goPinDao(){

		//加入群聊
		TIMGroupManager.getInstance().applyJoinGroup(zanListVo.getGroupId(),"",new TIMCallBack() {
			@Override
			public void onError(int i, String s) {
				// Only error 6014 triggers an IM re-login, after which the whole join is tried
				// again. Every other error is dropped without notice.
				if (i == 6014){
					TimUtils.timReLogin(getContext(), new TimUtils.LoginCallBack() {
						@Override
						public void onSuccess() {
							//重新登录后再次加入
							goPinDao();
						}

						@Override
						public void onError() {

						}
					});
				}
			}

			@Override
			public void onSuccess() {
				ChatInfo chatInfo = new ChatInfo();
				chatInfo.setId(zanListVo.getGroupId());
				chatInfo.setType(TIMConversationType.Group);
				Intent intent = new Intent(getActivity(), ChatGroupActivity.class);
				intent.putExtra("chat_info_vo", chatInfo);
				intent.putExtra("isQuit",true);
				startActivity(intent);

			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.guide_iv:
				httpGuideUrl();
			break;
			case R.id.more_ib:
				// When goLoginActivity returns true, the click ends here and the drawer is not
				// opened.
				if (ActivityUtil.getInstance().goLoginActivity(getActivity()) == true) {
					return;
				}
				((MainActivity) getActivity()).openDrawer();
				more_ib.postDelayed(new Runnable() {
					@Override
					public void run() {
						((MainActivity) getActivity()).openDrawer();
					}
				},20);

				break;
			case R.id.shop_pindao_iv:
				if (ActivityUtil.getInstance().goLoginActivity(getActivity()) == true) {
					return;
				}
				// zanListVo is null until httpHeadList succeeds, so a tap before then does
				// nothing.
				if (zanListVo != null){
					goPinDao();
				}
				break;
			case R.id.shop_ib:
				if (ActivityUtil.getInstance().goLoginActivity(getActivity()) == true) {
					return;
				}
				startActivity(new Intent(getActivity(),ShopCarActivity.class));
				break;
			case R.id.baitan_iv:
				if (ActivityUtil.getInstance().goLoginActivity(getActivity()) == true) {
					return;
				}
				httpGoRun();
				break;
			case R.id.rule_iv:
				// The popup's send action only dismisses it.
				new BaiTanRulePopup(getActivity(), new BaiTanRulePopup.LiveCommentSendClick() {
					@Override
					public void onSendClick(BaiTanRulePopup pop, View v, int pos) {
						pop.dismiss();
					}
				}).showReveal();
				break;
			default:
				break;
		}
	}

	/**
	 * 新手引导地址
	 */
	private void httpGuideUrl() {
		// No parameters are sent, and the server alone chooses the guide URL.
		Map<String, Object> params = new HashMap<>();

		HttpUtils.okPost(getActivity(), Constants.URL_countFind_guideUrl, params, new HttpUtils.OnPostCall() {
			@Override
			public void onSuccess(String concent, Call call, Response response) {
				Log.d("ShopFragment",concent);
				_ResponseVo vo = JsonUtil.getObject(concent, _ResponseVo.class);
				_ResponseHeadVo head = vo.getRes_hd();
				// Res code "1" means success in every request of this class. Any other code shows
				// the header's message.
				if (head.getRes_code().equals("1")) {
					try {
						// The body is turned back into JSON text so that guideUrl can be read. If
						// the key is missing, a JSONException is thrown and only a stack trace is
						// printed.
						String respData = JsonUtil.getJsonString(vo.getRes_bd());
						String guideUrl = new JSONObject(respData).getString("guideUrl");
						Intent intent = new Intent(getContext(),GuidWebActivity.class);
						// Passed as it is, which may be null if the header has not loaded yet.
						intent.putExtra("zanListVo",zanListVo);
						intent.putExtra("title","新手引导");
						intent.putExtra("url",guideUrl);
						intent.putExtra("right","share");
						startActivity(intent);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}else {
					ToastUtils.ToastMessage(getActivity(),head.getMsg());
				}
			}

			@Override
			public void onError(Call call, Response response, Exception e) {
				srl.setRefreshing(false);
			}
		});
	}

	/**
	 * On success, the stall header is rebuilt from the returned items.
	 */
	private void httpHeadList(final int currPage) {
		// The staging list is emptied before the request, so it stays empty when the request fails
		// or returns another code.
		headVoList.clear();
		Map<String, Object> params = new HashMap<>();
		HttpUtils.okPost(getActivity(), Constants.URL_buyAndSellGood_list, params, new HttpUtils.OnPostCall() {
			@Override
			public void onSuccess(String concent, Call call, Response response) {
				Log.d("ShopFragment",concent);
				_ResponseVo vo = JsonUtil.getObject(concent, _ResponseVo.class);
				_ResponseHeadVo head = vo.getRes_hd();
				if (head.getRes_code().equals("1")){
					srl.setRefreshing(false);

					// Kept for the channel and guide buttons.
					zanListVo = JsonUtil.getObjectFromObject(vo.getRes_bd(),ShopListVo.class);

					// The adapter's list is cleared and refilled in place before a full refresh is
					// signalled, so the header shows exactly the items of the latest response.
					headAdapter.getData().clear();
					headVoList.clear();
					headVoList.addAll(zanListVo.getList());
					headAdapter.getData().addAll(headVoList);
					headAdapter.notifyDataSetChanged();

					// The number is shown with a fixed suffix. For example, 12 becomes "12人在线".
					online_tv.setText(zanListVo.getOnlineMemberNum()+"人在线");

				}else {
					ToastUtils.ToastMessage(getActivity(),head.getMsg());
				}
			}

			@Override
			public void onError(Call call, Response response, Exception e) {
				srl.setRefreshing(false);
			}
		});
	}

	/**
	 * Asks the server whether the user may set up a stall. For res code "1", the body's
	 * ChuTanEnable code chooses the reply: 1 offers a dialog that leads to
	 * ChuTSaleGoodListActivity, 2 shows the header message and reloads the stall header, and any
	 * other value shows the body's message. Res code "2" also shows the message and reloads, other
	 * codes show a toast, and request failures show nothing.
	 */
	private void httpGoRun() {
		Map<String, Object> params = new HashMap<>();

		HttpUtils.okPost(getActivity(), Constants.URL_buyAndSellGood_goRun, params, new HttpUtils.OnPostCall() {
			@Override
			public void onSuccess(String concent, Call call, Response response) {
				Log.d("ShopFragment",concent);
				_ResponseVo vo = JsonUtil.getObject(concent, _ResponseVo.class);
				_ResponseHeadVo head = vo.getRes_hd();
				if (head.getRes_code().equals("1")) {
					ChuTanEnable vo1 = JsonUtil.getObjectFromObject(vo.getRes_bd(), ChuTanEnable.class);
					if (vo1.getCode() == 1){
						//提示先购买摊位
						new DialogPopup(getContext(), "参与摆摊需先购买摊位", "取消", "去购买", new DialogPopup.CancelClick() {
							@Override
							public void onCancelClick(DialogPopup popup) {

							}
						}, new DialogPopup.ComitClick() {
							@Override
							public void onComitClick(DialogPopup popup) {
								// Confirming closes the dialog and then opens the goods list.
								popup.dismiss();
								Intent intent = new Intent(getActivity(),ChuTSaleGoodListActivity.class);
								startActivity(intent);
							}
						}).showReveal();
					}else if (vo1.getCode() == 2){
						//提示并刷新摊位列表
						ToastShow(head.getMsg());
						httpHeadList(1);
					}else {
						ToastShow(vo1.getMsg());
					}
				}else if (head.getRes_code().equals("2")){
					//提示并刷新摊位列表
					ToastShow(head.getMsg());
					httpHeadList(1);
				}else {
					ToastUtils.ToastMessage(getActivity(), head.getMsg());
				}
			}

			@Override
			public void onError(Call call, Response response, Exception e) {

			}
		});

	}

	/**
	 * Requests one page of the trade list, with count set to pageSize and page set to currPage.
	 * Page 1 replaces the adapter data and ends the refresh spinner, while later pages are
	 * appended.
	 */
	private void httpList(final int currPage) {
		Map<String, Object> params = new HashMap<>();
		params.put("count", pageSize);
		params.put("page", currPage);
		HttpUtils.okPost(getActivity(), Constants.URL_buyAndSellGood_businessCircleList, params, new HttpUtils.OnPostCall() {
			@Override
			public void onSuccess(String concent, Call call, Response response) {
				Log.d("ShopFragment",concent);
				_ResponseVo vo = JsonUtil.getObject(concent, _ResponseVo.class);
				_ResponseHeadVo head = vo.getRes_hd();
				if (head.getRes_code().equals("1")) {
					TradListVo result = JsonUtil.getObjectFromObject(vo.getRes_bd(), TradListVo.class);

					if (currPage == 1)
					{
						adapter.getData().clear();
						srl.setRefreshing(false);
					}else {
						// The size is checked before the new page is added. With a server count of
						// 25, page 3 arriving while 20 items are shown keeps load-more open (20 <
						// 25). After its 5 items are appended, page 4 arriving with 25 shown
						// closes it.
						if (adapter.getData().size() < result.getCount())
						{
							adapter.notifyDataChangedAfterLoadMore(true);
						}else {
							adapter.notifyDataChangedAfterLoadMore(false);
						}
					}
					adapter.getData().addAll(result.getList());
					adapter.notifyDataSetChanged();
				}else {
					ToastUtils.ToastMessage(getActivity(),head.getMsg());
				}
			}

			@Override
			public void onError(Call call, Response response, Exception e) {
				srl.setRefreshing(false);
				// A failed page 1 only stops the spinner. For later pages, the counter is stepped
				// back only if no newer request has moved it: currPage 3 failing while the field
				// is still 3 sets it to 2. Load-more is reopened after 3 seconds so the user can
				// retry.
				if (currPage > 1) {
					if (ShopFragment.this.currPage == currPage) {
						ShopFragment.this.currPage = currPage - 1;
					}
					shop_rv.postDelayed(() -> adapter.notifyDataChangedAfterLoadMore(true), 3000);
				}
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Pairs with register in initView. Without it, EventBus would keep delivering RefresVo
		// events to a fragment whose views are gone.
		EventBus.getDefault().unregister(this);
	}
}
