/*
 * Lets the user add a new electricity payment card or edit an existing one, depending on the type
 * extra. Type 0 submits with electricAdd; any other type first loads the card through
 * electricEditPage and later saves with electricUpdate. The save button goes through getOnClick,
 * which requires a non-empty account name, card number, phone and city before posting. City
 * choices come from a JSON string cached in SPUtils: onResume posts MSG_LOAD_DATA, the handler
 * starts a background thread running initJsonData, and that fills the picker lists and posts
 * MSG_LOAD_SUCCESS to set isLoaded. Network callbacks dismiss the progress dialog and parse with
 * Gson; add and edit close the screen when the status is 0.
 */
package com.welrabex.community.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.welrabex.community.R;
import com.welrabex.community.api.OkHttpCallback;
import com.welrabex.community.api.OkHttpUtils;
import com.welrabex.community.api.RequestUrl;
import com.welrabex.community.model.CityBean;
import com.welrabex.community.model.ElectricityInfoBean;
import com.welrabex.community.model.ElectricityRechargeBean;
import com.welrabex.community.model.JsonBean;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.util.StringUtil;
import com.welrabex.community.ui.widget.dialog.ProgressDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;

public class AddElectricityCardActivity extends BaseTActivity {
    @BindView(R.id.city_name)
    TextView city_name;
    @BindView(R.id.payment_account)
    EditText payment_account;
    @BindView(R.id.payment_num)
    EditText payment_num;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.sw_default)
    Switch swDefault;

    /**
     * True once this instance has parsed the city data. select_city opens the picker only while it
     * is true.
     */
    private boolean isLoaded = false;

    /**
     * Background loader for the city data, started at most once per instance because the handler
     * only creates it while this is null.
     */
    private Thread thread;

    /**
     * 0 means add a card; any other value means edit the card identified by electric_id.
     */
    private int type;
    /**
     * Card id sent to electricEditPage and electricUpdate. In edit mode, saving reaches editor
     * only when StringUtil.isEmpty says it is not empty; otherwise an error toast is shown.
     */
    private String electric_id;

    /**
     * Puts the mode and the card id into the intent under the keys "type" and "electric_id", which
     * onCreate reads back.
     */
    public static void startActivity(Context context, int type, String electric_id) {
        Intent intent = new Intent(context, AddElectricityCardActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("electric_id", electric_id);
        context.startActivity(intent);
    }


    //省市区相关
    private List<JsonBean> options1Items = new ArrayList<>();
    /**
     * Second picker level: for the province at the same index in options1Items, the list of its
     * city names.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Third level: per province and per city, the area names, built alongside options2Items so the
     * indices line up.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_electricity_card);
        ButterKnife.bind(this);
        // The title bar and the status bar share one light color, and light status bar mode makes
        // the status icons dark so they stay visible on it.
        findViewById(R.id.ll_title_t).setBackgroundColor(Color.parseColor("#F8F8F8"));
        setTitleHeight();
        setStatusBarColor(Color.parseColor("#F8F8F8"));
        BarUtils.setStatusBarLightMode(this, true);
        // A missing extra defaults to 0, which means add mode.
        type = getIntent().getIntExtra("type", 0);
        electric_id = getIntent().getStringExtra("electric_id");
        ((TextView) findViewById(R.id.tv_title)).setText("新增缴费");
        // In edit mode the title changes and the card's current data is fetched to prefill the
        // form.
        if (type != 0) {
            ((TextView) findViewById(R.id.tv_title)).setText("编辑缴费");
            getElectricityInfo();
        }


        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
    }

    @OnClick({R.id.select_city, R.id.tv_btn})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.select_city:
                // Taps are ignored until initJsonData has posted success, so the picker never
                // opens before the lists are built.
                if (isLoaded) {
                    showPickerView();
                }
                break;
            case R.id.tv_btn:
                // Checks run in form order and stop at the first empty field, so each tap shows at
                // most one toast. Values are trimmed, so input made only of spaces counts as
                // empty.
                if (payment_account.getText().toString().trim().isEmpty()) {
                    ToastUtils.showLong("请输入缴费户名");
                    return;
                }
                if (payment_num.getText().toString().trim().isEmpty()) {
                    ToastUtils.showLong("请输入16位数字用户编号");
                    return;
                }
                if (phone.getText().toString().trim().isEmpty()) {
                    ToastUtils.showLong("请输入联系方式");
                    return;
                }
                if (city_name.getText().toString().trim().isEmpty()) {
                    ToastUtils.showLong("请选择城市");
                    return;
                }
                // Type 0 adds a card; otherwise an update is sent only when a card id is present.
                if (type == 0) {
                    submit();
                } else if (!StringUtil.isEmpty(electric_id)) {
                    editor();
                } else {
                    ToastUtils.showLong("获取电卡信息失败请稍后重试");
                }
                break;
        }
    }

    /**
     * 修改电卡信息
     */
    private void editor() {
        // Maps the switch to the string flag sent to the server: "1" when checked, "0" otherwise.
        boolean isDefault = swDefault.isChecked();
        String is_default = "0";
        if (isDefault) {
            is_default = "1";
        }
        // Parameters come from RequestUrl.electricUpdate with the stored user token, the trimmed
        // form fields, the card id and the default flag, then pass through
        // RequestUrl.withIdentifier.
        final Map<String, String> map = RequestUrl.withIdentifier(RequestUrl.electricUpdate("Account", "electricnewUpdate", SPUtils.getString(getContext(), "user_token", "user_token"), payment_account.getText().toString().trim(), payment_num.getText().toString().trim(), phone.getText().toString().trim(), city_name.getText().toString().trim(), electric_id, is_default));
        // The dialog is dismissed in both callbacks, whether the request fails or gets a response.
        ProgressDialog.show(AddElectricityCardActivity.this, "");
        OkHttpUtils.doPost("https://api.community.example/api", map, new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                // The body is read once as a string and parsed into ElectricityRechargeBean.
                // Status 0 closes the screen, and the server message is toasted in every case.
                String bodyStr = response.body().string();
                ElectricityRechargeBean baseBean = new Gson().fromJson(bodyStr, ElectricityRechargeBean.class);
                if (baseBean.getStatus() == 0) {
                    finish();
                }
                ToastUtils.showLong(baseBean.getMsg());
                response.close();
            }
        });
    }


    /**
     * 提交电卡信息
     */
    private void submit() {
        // Same flag mapping as editor; this request uses electricAdd and sends no card id.
        boolean isDefault = swDefault.isChecked();
        String is_default = "0";
        if (isDefault) {
            is_default = "1";
        }
        final Map<String, String> map = RequestUrl.withIdentifier(RequestUrl.electricAdd("Account", "electricAdd", SPUtils.getString(getContext(), "user_token", "user_token"), payment_account.getText().toString().trim(), payment_num.getText().toString().trim(), phone.getText().toString().trim(), city_name.getText().toString().trim(), is_default));
        ProgressDialog.show(AddElectricityCardActivity.this, "");
        OkHttpUtils.doPost("https://api.community.example/api", map, new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                String bodyStr = response.body().string();
                ElectricityRechargeBean baseBean = new Gson().fromJson(bodyStr, ElectricityRechargeBean.class);
                if (baseBean.getStatus() == 0) {
                    finish();
                }
                ToastUtils.showLong(baseBean.getMsg());
                response.close();
            }
        });
    }

    /**
     * 获取电卡详情
     */
    private void getElectricityInfo() {
        // Only the user token and the card id are needed to fetch the existing card.
        final Map<String, String> map = RequestUrl.withIdentifier(RequestUrl.electricEditPage("Account", "electricEditPage", SPUtils.getString(getContext(), "user_token", "user_token"), electric_id));

        ProgressDialog.show(AddElectricityCardActivity.this, "");
        OkHttpUtils.doPost("https://api.community.example/api", map, new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                String bodyStr = response.body().string();
                ElectricityInfoBean electricityInfoBean = new Gson().fromJson(bodyStr, ElectricityInfoBean.class);
                // Views are written inside runOnUiThread so the update runs on the main thread.
                // The switch is on only when is_default is exactly "1", so null or any other value
                // leaves it off.
                if (electricityInfoBean.getStatus() == 0) {
                    ElectricityInfoBean.DataEntity data = electricityInfoBean.getData();
                    runOnUiThread(() -> {
                        payment_account.setText(data.getUsername());
                        payment_num.setText(data.getCard_num());
                        phone.setText(data.getCard_mobile());
                        city_name.setText(data.getCity());
                        swDefault.setChecked("1".equals(electricityInfoBean.getData().getIs_default()));
                    });

                } else {
                    // Any other status shows the server message and leaves the form as it was.
                    ToastUtils.showLong(electricityInfoBean.getMsg());
                }
                response.close();
            }
        });
    }

    /**
     * 弹出选择城市框
     */
    private void showPickerView() {// 弹出选择器

        // The picker is rebuilt on every tap from the current lists.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String cityName = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2) : "";

                // Only the second-level city name is written, not the province. For selection (1,
                // 3) the text becomes options2Items.get(1).get(3), the fourth city of the second
                // province. Empty lists give an empty name, which the save check then rejects.
                city_name.setText(cityName);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        // Two-level picker of provinces and their cities, which relies on both lists matching
        // index for index.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }

    /**
     * Runs on the loader thread. If no city JSON is cached it returns early and isLoaded stays
     * false. Otherwise it builds options2Items and options3Items so that index i in each belongs
     * to province i of options1Items.
     */
    private void initJsonData() {//解析数据
        Gson gson = new Gson();
        String json = SPUtils.getString(this, "cache_city_json", "");
        if (json.isEmpty())
            return;
        CityBean cityBean = gson.fromJson(json, CityBean.class);
        ArrayList<JsonBean> jsonBeans = cityBean.getData();

        options1Items = jsonBeans;

        for (int i = 0; i < jsonBeans.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBeans.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBeans.get(i).getCityList().get(c).getName();
                cityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                // Copies the area names into a new list rather than sharing the bean's list.
                city_AreaList.addAll(jsonBeans.get(i).getCityList().get(c).getArea());
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }

        // Posts success only after every list is filled, so isLoaded turns true on the main thread
        // with complete data.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Turns a JSON array string into JsonBean objects, one per element. On any exception it posts
     * MSG_LOAD_FAILED and returns whatever entries were parsed before the failure, possibly none.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /**
     * Message codes for the handler: start loading, loading done and loading failed.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * Created while the activity is constructed, so it handles messages on the main thread's
     * looper. It starts the loader thread and records success.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;
                case MSG_LOAD_FAILED:
                    break;

            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending messages so none reach the handler after the activity is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sent on every resume, but the handler starts the loader thread only the first time.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }
}
