/*
 * Runs the app's main screen: five bottom tabs switch fragments inside mContent, a right-edge
 * drawer of shortcut rows launches other screens, and an add button opens a publishing popup.
 * initArgs loads saved user settings and the requested start tab, and initView then clicks that
 * tab so selection goes through the same onClick path as a user tap. Fragments are cached in
 * fields and tagged, so setIndexFragment can hide them all and then add or show one in a single
 * transaction. On startup it also requests permissions, starts a location lookup that saves the
 * first fix to preferences, and checks for an app update. When the user accepts the update, the
 * APK is streamed to a fixed file with a progress overlay and then installed.
 */
package com.garvorix.diwang.activity.common;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.linling.mylibrary.utils.JsonUtil;
import com.linling.mylibrary.utils.SPUtils;
import com.linling.mylibrary.utils.StringUtils;
import com.linling.mylibrary.utils.http.utils.DownloadUtil;
import com.linling.mylibrary.utils.ui.ToastUtils;
import com.linling.mylibrary.widget.IconText;
import com.garvorix.diwang.BaseApplication;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.home.dymic.DymPubImageGridActivity;
import com.garvorix.diwang.activity.home.dymic.DymicPublishTextActivity;
import com.garvorix.diwang.activity.home.dymic.VideoRecordActivity;
import com.garvorix.diwang.activity.home.person.BuyMangeActivity;
import com.garvorix.diwang.activity.home.person.SettingActivity;
import com.garvorix.diwang.activity.home.person.ShopCarActivity;
import com.garvorix.diwang.activity.home.person.TaskCenterActivity;
import com.garvorix.diwang.activity.home.person.WalletActivity;
import com.garvorix.diwang.activity.home.person.coupon.MyCouponActivity;
import com.garvorix.diwang.activity.home.person.gold.MyGoldActivity;
import com.garvorix.diwang.activity.home.person.sale.SaleMangeActivity;
import com.garvorix.diwang.activity.home.shop.GoodAddActivity;
import com.garvorix.diwang.activity.home.shop.GoodManageActivity;
import com.garvorix.diwang.activity.home.shop.MyCollectActivity;
import com.garvorix.diwang.activity.home.shop.ZhangDanActivity;
import com.garvorix.diwang.base.BaseActivity;
import com.garvorix.diwang.fragment.ShopFragmentNewFragment;
import com.garvorix.diwang.fragment.home.HomeFragmentDw;
import com.garvorix.diwang.fragment.MuYangHomeFragment;
import com.garvorix.diwang.fragment.MsgFragmentNew;
import com.garvorix.diwang.fragment.my.MyFragmentDw;
import com.garvorix.diwang.model._ResponseHeadVo;
import com.garvorix.diwang.model._ResponseVo;
import com.garvorix.diwang.model.response.DymicShareVo;
import com.garvorix.diwang.model.response.UserInfoVo;
import com.garvorix.diwang.model.response.VerInfoVo;
import com.garvorix.diwang.model.response.VerVo;
import com.garvorix.diwang.model.response.VerifyGoodsVo;
import com.garvorix.diwang.service.LocationService;
import com.garvorix.diwang.utils.ActivityUtil;
import com.garvorix.diwang.utils.ApkUtils;
import com.garvorix.diwang.utils.AppUtils;
import com.garvorix.diwang.utils.Constants;
import com.garvorix.diwang.utils.HttpUtils;
import com.garvorix.diwang.view.CircleProgressView;
import com.garvorix.diwang.view.popup.DialogPopup;
import com.garvorix.diwang.view.popup.DymicAddPuopup;
import com.garvorix.diwang.view.popup.UpdateAppPopup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Serves as the click listener for the tab icons, add button, drawer, navigation view and role
 * panel views. It is also the NavigationView item listener.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, NavigationView.OnNavigationItemSelectedListener{
	/**
	 * These fields are filled by the generated binder through direct assignment, so they must not
	 * become private.
	 */
	@Bind(R.id.mContent)                        FrameLayout                                             mContent;
	@Bind(R.id.mIconText1)                      IconText                                                mIconText1;
	@Bind(R.id.mIconText2)                      IconText                                                mIconText2;
	@Bind(R.id.mIconText3)                      IconText                                                mIconText3;
	@Bind(R.id.mIconText4)                      IconText                                                mIconText4;
	@Bind(R.id.mIconText5)                      IconText                                                mIconText5;
	@Bind(R.id.mLLBottom)                       LinearLayout                                            mLLBottom;
	@Bind(R.id.add_ib)                        	ImageButton                                             add_ib;
	@Bind(R.id.mLLConstLayout)                  ConstraintLayout                                        mLLConstLayout;
	@Bind(R.id.my_drawer_layout)				DrawerLayout 											my_drawer_layout;
	@Bind(R.id.my_nav_view)						NavigationView 											my_nav_view;
	@Bind(R.id.role_rl)							RelativeLayout 											role_rl;
	@Bind(R.id.role_tv)							TextView 												role_tv;
	@Bind(R.id.role_desc_tv)					TextView 												role_desc_tv;
	@Bind(R.id.role_pho_iv)						ImageView 												role_pho_iv;
	@Bind(R.id.role_wanfa_tv)					TextView 												role_wanfa_tv;
	@Bind(R.id.cha_iv)							TextView												cha_iv;
	@Bind(R.id.cancel_iv)						ImageView 												cancel_iv;
	@Bind(R.id.pro_v)							CircleProgressView										pro_v;
	@Bind(R.id.pro_tv)							TextView 												pro_tv;
	@Bind(R.id.sts_tv)							TextView 												sts_tv;
	@Bind(R.id.dymic_item_vd_down_cl)			ConstraintLayout										dymic_item_vd_down_cl;
	@Bind(R.id.ll_wallet)						LinearLayout 											llWallet;
	@Bind(R.id.ll_bill)							LinearLayout 											llBill;
	@Bind(R.id.ll_center_task)					LinearLayout 											llCenterTask;
	@Bind(R.id.ll_cart)							LinearLayout 											llCart;
	@Bind(R.id.ll_goods)						LinearLayout 											llGoods;
	@Bind(R.id.ll_sale)							LinearLayout 											llSale;
	@Bind(R.id.ll_buy)							LinearLayout 											llBuy;
	@Bind(R.id.ll_collect)						LinearLayout 											llCollect;
	@Bind(R.id.ll_help)							LinearLayout 											llHelp;
	@Bind(R.id.ll_setting)						LinearLayout 											llSetting;
	@Bind(R.id.pop_layout)						LinearLayout 											popLayout;
	@Bind(R.id.ll_money)                        LinearLayout                                            llMoney;
	@Bind(R.id.ll_coupon)                       LinearLayout                                            llCoupon;
	/** 选中的ID */
	private int selectId            = R.id.mIconText1;
	/**
	 * 上个页面选择的下标
	 */
	private int nowPage 			= 1;
	/**
	 * Stays null unless the stored user JSON is non-blank.
	 */
	UserInfoVo userInfo;
	/**
	 * The cached fragment fields use null to mean the fragment has not yet been added.
	 * hideFragments and setIndexFragment both rely on this.
	 */
	private HomeFragmentDw                homeFragment;
	private ShopFragmentNewFragment foundFragment;
	private MyFragmentDw myFragment;
	/** 消息 */
	private MsgFragmentNew                  msgFragment;
	private MuYangHomeFragment              locFragment;
	private FragmentManager mFragmentManager;
	/**
	 * This field and the three below it are loaded from preferences in initArgs, with the defaults
	 * shown used when a key is absent.
	 */
	private String      rolesContent;
	private String      userRolesImg;
	private String      isShow          ="0";
	private int         userRole        =1;
	/**
	 * initArgs overwrites this with the intent extra, which defaults to 0. It reaches
	 * MuYangHomeFragment only at the moment that fragment is first created.
	 */
	private int         dymicNowPage    =1;
	/**
	 * Ensures the permission-success callback starts location only once per activity instance.
	 */
	private boolean     isPermit        =false;

	/**
	 * Requested under request code 100 on API 23 and above.
	 */
	String permissions[] = {
			Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE,
			Manifest.permission.CAMERA
	};

	String packpermiss[] = {
			Manifest.permission.REQUEST_INSTALL_PACKAGES
	};

	@Override
	public boolean isNetConnect() {
		boolean netConnect = super.isNetConnect();
		Log.e("isNetConnect --> ", String.valueOf(netConnect));
		return netConnect;
	}

	/**
	 * The log line calls isNetConnect, which writes its own log entry as well.
	 */
	@Override
	public void onNetChange(int netMobile) {
		super.onNetChange(netMobile);
		Log.e("网络状态变化---> ", isNetConnect() + " -- " + String.valueOf(netMobile));
	}

	/**
	 * Each cast assumes the stored type matches: linling_userRoles must hold an Integer and the
	 * other keys Strings, or the cast throws ClassCastException. If the intent carries no nowPage,
	 * the value is 1 and the first tab is opened.
	 */
	@Override
	protected void initArgs(Intent intent) {
		String userInfoData = (String) SPUtils.get(this,"linling_userInfoData","");
		if (!StringUtils.isBlank(userInfoData)) {
			userInfo = JsonUtil.getObject(userInfoData, UserInfoVo.class);
		}
		isShow =        (String)SPUtils.get(this,"linling_type","0");
		userRole =      (int)SPUtils.get(this,"linling_userRoles",1);
		userRolesImg =  (String)SPUtils.get(this,"linling_userRolesImg","");
		rolesContent =  (String)SPUtils.get(this,"linling_rolesContent","");
		rolesContent =  (String)SPUtils.get(this,"linling_rolesContent","");
		nowPage                     =intent.getIntExtra("nowPage",1);
		dymicNowPage                =intent.getIntExtra("dymicNowPage",0);
	}

	/**
	 * setContentView must come before ButterKnife.bind, because binding looks up views in the
	 * inflated layout. The bound fields must exist before any listener or click below uses them.
	 */
	@Override
	protected void initView(Bundle data) {
		setContentView(R.layout.activity_main);
		ButterKnife.bind(this);
		reqPermission();
		role_rl.setVisibility(View.GONE);
		mFragmentManager = getSupportFragmentManager();
		// After recreation, the FragmentManager restores fragments under their tags. Recovering
		// them here makes setIndexFragment show them instead of adding duplicates.
		homeFragment = (HomeFragmentDw) mFragmentManager.findFragmentByTag("home");
		locFragment = (MuYangHomeFragment) mFragmentManager.findFragmentByTag("loc");
		foundFragment = (ShopFragmentNewFragment) mFragmentManager.findFragmentByTag("found");
		msgFragment = (MsgFragmentNew) mFragmentManager.findFragmentByTag("msg");
		myFragment = (MyFragmentDw) mFragmentManager.findFragmentByTag("my");
		setImmerSty(false, true);
		mIconText1.setOnClickListener(this);
		mIconText2.setOnClickListener(this);
		add_ib.setOnClickListener(this);
		mIconText3.setOnClickListener(this);
		mIconText4.setOnClickListener(this);
		mIconText5.setOnClickListener(this);
		cha_iv.setOnClickListener(this);
		role_wanfa_tv.setOnClickListener(this);
		// performClick goes through onClick. For tabs 3 to 5, a login redirect can leave no tab
		// selected. A nowPage outside 1 to 5 matches no case, so no tab is selected.
		switch (nowPage){
			case 1:
				mIconText1.performClick();
				break;
			case 2:
				mIconText2.performClick();
				break;
			case 3:
				mIconText3.performClick();
				break;
			case 4:
				mIconText4.performClick();
				break;
			case 5:
				mIconText5.performClick();
				break;
		}
		my_drawer_layout.setOnClickListener(this);
		my_nav_view.setOnClickListener(this);
		my_nav_view.setNavigationItemSelectedListener(this);
		my_nav_view.setItemIconTintList(null);
		// Locking the drawer closed stops swipe gestures from opening it. openDrawer still opens
		// it programmatically.
		my_drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		reqPermission();
		initLocation();
		httpAppVersion();

	}
	private LocationService locationService;
	BDLocation location;
	/**
	 * 百度定位
	 */
	public void initLocation(){
		// locationService is taken from the application object. The listener is registered before
		// start so that the first fix reaches locListener.
		locationService = BaseApplication.getContext().locationService;
		//注册监听
		locationService.registerListener(locListener);
		locationService.setLocationOption(locationService.getDefaultLocationClientOption());
		locationService.start();
	}
	/**
	 * Runs on every resume, including returns from screens launched here, so ActivityUtil's
	 * current activity is reset to this one.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		ActivityUtil.setCurrActivity(this);
	}

	/**
	 * Returns true for every item, which tells NavigationView to treat it as selected. No other
	 * action is taken.
	 */
	@Override
	public boolean onNavigationItemSelected(MenuItem menuItem) {
		menuItem.getItemId();

		return true;
	}

	/**
	 * Reached only through the binder's debouncing listeners on these twelve rows. Each case
	 * starts one activity.
	 */
	@OnClick({R.id.ll_wallet, R.id.ll_bill, R.id.ll_center_task, R.id.ll_cart, R.id.ll_goods, R.id.ll_sale, R.id.ll_collect, R.id.ll_help, R.id.ll_setting, R.id.ll_buy, R.id.ll_money, R.id.ll_coupon})
	public void onClickedView(View view){
		switch (view.getId()){
			case R.id.ll_wallet:
				//钱包
				startActivity(new Intent(MainActivity.this,WalletActivity.class));
				break;
			case R.id.ll_bill:
				//账单
				startActivity(new Intent(MainActivity.this,ZhangDanActivity.class));
				break;
			case R.id.ll_center_task:
				//任务中心
				startActivity(new Intent(MainActivity.this,TaskCenterActivity.class));
				break;
			case R.id.ll_cart:
				//购物车
				startActivity(new Intent(MainActivity.this,ShopCarActivity.class));
				break;
			case R.id.ll_goods:
				//货品管理
				startActivity(new Intent(MainActivity.this,GoodManageActivity.class));
				break;
			case R.id.ll_sale:
				//销售管理
				startActivity(new Intent(MainActivity.this,SaleMangeActivity.class));
				break;
			case R.id.ll_buy:
				//采购管理
				startActivity(new Intent(MainActivity.this,BuyMangeActivity.class));
				break;
			case R.id.ll_collect:
				//我的收藏
				startActivity(new Intent(MainActivity.this,MyCollectActivity.class));
				break;
			// The help row opens WebViewActivity with title and url extras instead of a dedicated
			// screen.
			case R.id.ll_help:
				startActivity(new Intent()
						.setClass(MainActivity.this, WebViewActivity.class)
						.putExtra("title", "帮助中心")
						.putExtra("url", "http://web.app.example/HelpCenter"));
				//帮助中心
				break;
			case R.id.ll_setting:
				//设置
				startActivity(new Intent(MainActivity.this, SettingActivity.class));
				break;
			case R.id.ll_money:
				//我的金币
				startActivity(new Intent(MainActivity.this, MyGoldActivity.class));
				break;
			case R.id.ll_coupon:
				//我的优惠券
				startActivity(new Intent(MainActivity.this, MyCouponActivity.class));
				break;
			default:break;
		}
		// Runs after every case, including default, so the drawer always closes once a row is
		// tapped.
		my_drawer_layout.closeDrawer(GravityCompat.END);
	}

	/**
	 * The drawer sits at the END edge and is locked closed in initView, so this programmatic call
	 * is how it opens.
	 */
	public void openDrawer(){
		my_drawer_layout.openDrawer(GravityCompat.END);
	}

	@Override
	public void onClick(View v) {
		// Assigned before any login check, so it holds the last clicked id even when the click is
		// redirected to login.
		selectId = v.getId();
		switch (v.getId()) {
			case R.id.mIconText1:
				cleanSelect();
				v.setSelected(true);
				setIndexFragment(1);
				break;
			case R.id.mIconText2:
				cleanSelect();
				v.setSelected(true);
				setIndexFragment(2);
				break;
			case R.id.mIconText3:
				//需登录
				if (ActivityUtil.getInstance().goLoginActivity(MainActivity.this)) {
					return;
				}
				cleanSelect();
				v.setSelected(true);
				setIndexFragment(3);
				break;
			case R.id.mIconText4:
				//需登录
				if (ActivityUtil.getInstance().goLoginActivity(MainActivity.this)) {
					return;
				}
				cleanSelect();
				v.setSelected(true);
				setIndexFragment(4);
				break;
			case R.id.mIconText5:
				if (ActivityUtil.getInstance().goLoginActivity(MainActivity.this)) {
					return;
				}
				cleanSelect();
				v.setSelected(true);
				setIndexFragment(5);
				break;
			case R.id.add_ib:
				if (ActivityUtil.getInstance().goLoginActivity(MainActivity.this)) {
					return;
				}
				// Builds one popup entry per string in publish_dymic_arr, pairing each with imgs
				// at the same index. The array must have at most four entries, or imgs[index]
				// throws ArrayIndexOutOfBoundsException.
				List<DymicShareVo> idymicShareVos = new ArrayList<>();
				int[]imgs = {R.mipmap.dymic_add_shipin,R.mipmap.dymic_add_update,R.mipmap.dymic_add_text, R.mipmap.dymic_add_goods};
				String[] stringArray = getResources().getStringArray(R.array.publish_dymic_arr);
				int index = 0;
				for (String publishDymicArr : stringArray) {
					DymicShareVo dymicShareVo = new DymicShareVo();
					dymicShareVo.setName(publishDymicArr);
					dymicShareVo.setImg(imgs[index]);
					idymicShareVos.add(dymicShareVo);
					index++;
				}
				new DymicAddPuopup(this, new DymicAddPuopup.LiveCommentSendClick() {
					@Override
					public void onSendClick(DymicAddPuopup puopup, View view, int position) {
						puopup.dismiss();
						// Positions follow the string array order. 0 opens video recording, 1 the
						// image grid, 2 the text publisher, and 3 runs the goods verification
						// request before anything opens.
						switch (position){
							case 0:
								Intent intent = new Intent(MainActivity.this,VideoRecordActivity.class);
								startActivity(intent);
								break;
							case 3:
								httpVerifyGoods();
								break;
							case 1:
								Intent intent2 = new Intent(MainActivity.this,DymPubImageGridActivity.class);
								startActivity(intent2);
								break;
							case 2:
								Intent intent3 = new Intent(MainActivity.this,DymicPublishTextActivity.class);
								startActivity(intent3);
								break;
							default:break;
						}
					}
				},idymicShareVos,4).showReveal();
				break;
			// Taps on the drawer container or the navigation view itself close the drawer.
			case R.id.my_drawer_layout:
			case R.id.my_nav_view:
				my_drawer_layout.closeDrawer(GravityCompat.END);
				break;
			// Hides the role panel, which initView also sets to GONE on startup.
			case R.id.cha_iv:
				role_rl.setVisibility(View.GONE);
				break;
			case R.id.role_wanfa_tv:
				startActivity(new Intent().setClass(MainActivity.this, WebViewActivity.class)
						.putExtra("title", "属性说明")
						.putExtra("url","https://web.app.example/property"));
				break;
		}
	}

	/**
	 * Posts an empty parameter map. A response header code of "1" or "2" leads to parsing the
	 * body. A body code of "1" or "2" then shows a confirm dialog, and confirming opens
	 * GoodAddActivity with the returned openId. Any other code shows a toast with the matching
	 * msg. Errors are ignored.
	 */
	private void httpVerifyGoods(){
		HashMap<String, Object> map = new HashMap<>();
		HttpUtils.okPost(this, Constants.URL_good_myVerifyGoods, map, new HttpUtils.OnPostCall() {
			@Override
			public void onSuccess(String result, Call call, Response response) {
				Log.d("MainActivity", result);
				_ResponseVo respVo = JsonUtil.getObject(result, _ResponseVo.class);
				_ResponseHeadVo res_hd = respVo.getRes_hd();
				if(res_hd.getRes_code().equals("1")||res_hd.getRes_code().equals("2")){
					VerifyGoodsVo verifyGoodsVo = JsonUtil.getObjectFromObject(respVo.getRes_bd(), VerifyGoodsVo.class);
					if(verifyGoodsVo.getCode().equals("1")||verifyGoodsVo.getCode().equals("2")){
						new DialogPopup(MainActivity.this, verifyGoodsVo.getMsg(), "取消", "确定", new DialogPopup.CancelClick() {
							@Override
							public void onCancelClick(DialogPopup popup) {
							}
						}, new DialogPopup.ComitClick() {
							@Override
							public void onComitClick(DialogPopup intPopup) {
								intPopup.dismiss();
								Intent intent = new Intent(MainActivity.this, GoodAddActivity.class);
								intent.putExtra("openId", verifyGoodsVo.getOpenId());
								startActivity(intent);
							}
						}).showReveal();
					}else {
						ToastUtils.ToastMessage(MainActivity.this,verifyGoodsVo.getMsg());
					}

				}else {
					ToastUtils.ToastMessage(MainActivity.this, res_hd.getMsg());
				}

			}

			@Override
			public void onError(Call call, Response response, Exception e) {

			}
		});
	}

	/**
	 * Only status "3" returns early. Every other status, including "1" and "2", falls through to
	 * the update popup. For example, a body with status "2" still shows the popup.
	 */
	private void httpAppVersion(){
		HashMap<String, Object> map = new HashMap<>();
		HttpUtils.okPost(this, Constants.URL_system_queryAppVersion, map, new HttpUtils.OnPostCall() {
			@Override
			public void onSuccess(String result, Call call, Response response) {
				Log.d("MainActivity", result);
				_ResponseVo respVo = JsonUtil.getObject(result, _ResponseVo.class);
				_ResponseHeadVo res_hd = respVo.getRes_hd();
				if(res_hd.getRes_code().equals("1")){
					AppUtils.getAppVersionName(MainActivity.this);
					VerVo verVo = JsonUtil.getObjectFromObject(respVo.getRes_bd(), VerVo.class);
					VerInfoVo ver_info = verVo.getVer_info();
					AppUtils.getAppVersionName(MainActivity.this);
					if(verVo.getStatus().equals("3")){
						return;
					}
					if(verVo.getStatus().equals("1")){

					}
					if(verVo.getStatus().equals("2")){

					}
					//弹窗更新
					mContent.post(new Runnable() {
						@Override
						public void run() {
							new UpdateAppPopup(MainActivity.this, ver_info.getVersion_num(), ver_info.getVersion_content(),
									"取消", "确定", new UpdateAppPopup.CancelClick() {
								@Override
								public void onCancelClick(UpdateAppPopup popup) {
									popup.dismiss();
								}
							}, new UpdateAppPopup.ComitClick() {
								@Override
								public void onComitClick(UpdateAppPopup popup) {
									popup.dismiss();
									// The progress view and labels are reset to zero before the
									// overlay is shown, so a second download does not start from
									// the old percentage.
									pro_v.setCurrent(0);
									pro_tv.setText("0%");
									sts_tv.setText("正在下载安装包");
									dymic_item_vd_down_cl.setVisibility(View.VISIBLE);
									Request request = new Request.Builder()
											.url(ver_info.getVersion_url())
											.build();
									// enqueue runs the callbacks on OkHttp's background threads.
									// This is why each UI change below is wrapped in
									// runOnUiThread.
									OkHttpClient client = new OkHttpClient();
									client.newCall(request).enqueue(new okhttp3.Callback() {
										@Override
										public void onFailure(Call call, IOException e) {
											hideOnFailure(dymic_item_vd_down_cl, "下载失败");
										}

										@Override
										public void onResponse(Call call, Response response) throws IOException {
											InputStream is = null;
											byte[] buf = new byte[2048];
											int len = 0;
											FileOutputStream fos = null;
											try {
												// The file name is fixed and FileOutputStream
												// truncates, so each download overwrites the
												// previous app_update.apk.
												String savePath = DownloadUtil.isExistDir("download") + "/";    //默认保存路径
												is = response.body().byteStream();
												// contentLength is -1 when the server sends no
												// length. The check below then skips progress
												// updates but keeps writing.
												long total = response.body().contentLength();
												File file = new File(savePath, "app_update.apk");
												fos = new FileOutputStream(file);
												long sum = 0;
												while ((len = is.read(buf)) != -1) {
													fos.write(buf, 0, len);
													sum += len;
													if (total <= 0) continue;
													// For example, 512000 bytes read of 1024000 gives
													// 0.5 × 100 = 50. A UI update is posted for every
													// chunk of up to 2048 bytes read.
													int progress = (int) (sum * 1.0f / total * 100);
													runOnUiThread(new Runnable() {
														@Override
														public void run() {
															pro_v.setCurrent(progress);
															pro_tv.setText(progress+"%");
														}
													});

												}
												fos.flush();
												runOnUiThread(new Runnable() {
													@Override
													public void run() {
														Toast.makeText(MainActivity.this, "下载完成", Toast.LENGTH_SHORT).show();
														sts_tv.setText("下载完成");
														dymic_item_vd_down_cl.setVisibility(View.GONE);
													}
												});

												// 下载完成
												ApkUtils.install(MainActivity.this, savePath, "app_update.apk");
											} catch (Exception e) {
												e.printStackTrace();
												hideOnFailure(dymic_item_vd_down_cl, "下载失败");
											} finally {
												try {
													if (is != null)
														is.close();
												} catch (IOException e) {
												}
												try {
													if (fos != null)
														fos.close();
												} catch (IOException e) {
												}
											}
										}
									});
								}
							}).showReveal();
						}
					});
				}else {
					ToastUtils.ToastMessage(MainActivity.this, res_hd.getMsg());
				}
			}

			@Override
			public void onError(Call call, Response response, Exception e) {

			}
		});
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// PermissionGen matches the result by request code and calls the annotated success or fail
		// method below.
		PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
	}

	public void reqPermission() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			PermissionGen.needPermission(this, 100, permissions);
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			PermissionGen.needPermission(this,100, packpermiss);
		}
	}

	@PermissionSuccess(requestCode = 100)
	public void doSomething() {
		// initView already started location, so this only restarts it after a grant. The flag
		// limits that to once per instance.
		if(!isPermit){
			initLocation();
			isPermit = true;
		}
	}
	/**
	 * Nothing happens on denial. The location start from initView still stands.
	 */
	@PermissionFail(requestCode = 100)
	public void doFailSomething() {

	}

	/**
	 * Stores the location description, or the address string when the description is blank, along
	 * with latitude and longitude as strings: 39.9 becomes "39.9". It then stops the service, so
	 * each start yields one saved fix.
	 */
	private BDAbstractLocationListener locListener = new BDAbstractLocationListener() {
		@Override
		public void onReceiveLocation(BDLocation location) {
			double latitude = location.getLatitude();
			double longitude = location.getLongitude();
			MainActivity.this.location = location;
			MainActivity.this.location.getRoadLocString();
			String district = "";
			if (!StringUtils.isBlank(MainActivity.this.location.getLocationDescribe())) {
				district = MainActivity.this.location.getLocationDescribe();
			}else {
				district = MainActivity.this.location.getAddrStr();
			}

			SPUtils.put(MainActivity.this, "linling_dist", district);
			SPUtils.put(MainActivity.this, "linling_earthLat", latitude+"");
			SPUtils.put(MainActivity.this, "linling_earthLng", longitude+"");
			locationService.stop();
		}
	};

	/**
	 * Hides every cached fragment and then adds or shows the requested one in a single
	 * transaction. The tags used here must match those in initView. For example, the first call
	 * with 2 creates MuYangHomeFragment, passes dymicNowPage and adds it as "loc"; later calls
	 * only show it.
	 */
	private void setIndexFragment(int index) {
		//开启Fragment事务
		FragmentTransaction transaction = mFragmentManager.beginTransaction();
		//隐藏所有页面
		hideFragments(transaction);
		switch (index) {
			case 1:
				mLLBottom.setVisibility(View.VISIBLE);
				//检查页面是否重复创建
				if (homeFragment == null) {
					homeFragment = new HomeFragmentDw();
					transaction.add(R.id.mContent, homeFragment, "home");
				} else {
					transaction.show(homeFragment);
				}
				break;
			case 2:
				mLLBottom.setVisibility(View.VISIBLE);
				//检查页面是否重复创建
				if (locFragment == null) {
					locFragment = new MuYangHomeFragment();
					locFragment.setDymicNowPage(dymicNowPage);
					transaction.add(R.id.mContent, locFragment, "loc");
				} else {
					transaction.show(locFragment);
				}
				break;
			case 3:
				mLLBottom.setVisibility(View.VISIBLE);
				//检查页面是否重复创建
				if (foundFragment == null) {
					foundFragment = new ShopFragmentNewFragment();
					//添加到Activity的容器中
					transaction.add(R.id.mContent, foundFragment, "found");
				} else {
					transaction.show(foundFragment);
				}
				break;
			case 4:
				mLLBottom.setVisibility(View.VISIBLE);
				//检查页面是否重复创建
				if (msgFragment == null) {
					msgFragment = new MsgFragmentNew();
					//添加到Activity的容器中
					transaction.add(R.id.mContent, msgFragment, "msg");
				} else {
					transaction.show(msgFragment);
				}
				break;
			case 5:
				mLLBottom.setVisibility(View.VISIBLE);
				//检查页面是否重复创建
				if (myFragment == null) {
					myFragment = new MyFragmentDw();
					transaction.add(R.id.mContent, myFragment, "my");
				} else {
					transaction.show(myFragment);
				}
				break;
			default:
				break;
		}
		// Unlike commit, this does not throw after the state has been saved, but the change may be
		// lost if the activity is restored.
		transaction.commitAllowingStateLoss();
	}

	/**
	 * Clears the highlight on all five tab icons before onClick marks the tapped one.
	 */
	private void cleanSelect() {
		mIconText1.setSelected(false);
		mIconText2.setSelected(false);
		mIconText3.setSelected(false);
		mIconText4.setSelected(false);
		mIconText5.setSelected(false);
	}

	/**
	 * 清空所有的fragment
	 */
	private void cleanFragment(FragmentTransaction transaction) {
		// Removes the home, my, msg and loc fragments and nulls their fields, leaving
		// foundFragment in place. It uses plain commit, which throws if called after the state has
		// been saved.
		Log.d("alpha_dev", "mainactivity destroy");
		if(homeFragment != null) {
			transaction.remove(homeFragment);
			homeFragment =  null;
		}
		if(myFragment != null) {
			transaction.remove(myFragment);
			myFragment =  null;
		}
		if(msgFragment != null) {
			transaction.remove(msgFragment);
			msgFragment =  null;
		}
		if (locFragment != null) {
			transaction.remove(locFragment);
			locFragment =  null;
		}
		transaction.commit();
	}

	/**
	 * locationService is assigned in initLocation, which initView calls, so this assumes initView
	 * has run.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		//注销监听
		locationService.unregisterListener(locListener);
		locationService.stop();
	}

	/**
	 * 隐藏所有的fragment
	 */
	private void hideFragments(FragmentTransaction transaction) {
		// Null fields were never added, so only existing fragments are hidden.
		if (homeFragment != null) {
			transaction.hide(homeFragment);
		}
		if (foundFragment != null) {
			transaction.hide(foundFragment);
		}
		if (myFragment != null) {
			transaction.hide(myFragment);
		}
		if (msgFragment != null) {
			transaction.hide(msgFragment);
		}
		if (locFragment != null) {
			transaction.hide(locFragment);
		}
	}

	/**
	 * Holds the time of the last back press that showed the exit toast. Starting at 0 makes the
	 * first press always show the toast.
	 */
	private long exitTime = 0;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// While the drawer is open, any key closes it and is consumed.
		if(my_drawer_layout.isDrawerOpen(GravityCompat.END)){
			my_drawer_layout.closeDrawer(GravityCompat.END);
			return true;
		}
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
			// For example, a first press at 10000 ms stores exitTime. A second press at 11500 ms
			// gives 1500, which is not over 2000, so the activity finishes and the application
			// exits.
			if ((System.currentTimeMillis() - exitTime) > 2000) {
				Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
				exitTime = System.currentTimeMillis();
			} else {
				finish();
				System.out.println("beta_dev::MainDestroy");
				getAppApplication().exit();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Changes only mLLConstLayout's visibility. mLLBottom is left untouched, and the same holds
	 * for the method below.
	 */
	public void setmLLBottomVis(){
		mLLConstLayout.setVisibility(View.VISIBLE);
	}

	public void setmLLBottomGone(){
		mLLConstLayout.setVisibility(View.GONE);
	}

	@Override
	protected void initData() {

	}
}
