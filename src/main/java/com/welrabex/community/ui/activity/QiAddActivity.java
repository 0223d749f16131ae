/*
 * Form for adding a payment account or, when opened with a nonzero type, editing the one
 * identified by electric_id. In edit mode, onCreate fetches the saved record and fills the fields.
 * getOnClick checks that all five fields are non-empty, then sends an add or an update request,
 * and a status 0 reply closes the screen. The city list comes from JSON cached under
 * cache_city_json: each onResume posts MSG_LOAD_DATA, and the handler starts at most one parsing
 * thread per instance. That thread sets isLoaded through MSG_LOAD_SUCCESS, so the picker opens
 * only after the option lists are filled.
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

import butterknife.ButterKnife;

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

public class QiAddActivity extends BaseTActivity {

    /**
     * Message codes handled by mHandler: load request, parse finished and parse failed.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Parsing thread; once it is non-null, later MSG_LOAD_DATA messages start nothing, so the city
     * list is parsed at most once per instance.
     */
    private Thread thread;
    /**
     * True once this instance has parsed the city data; the picker opens only then.
     */
    private boolean isLoaded = false;

    /**
     * Picker data kept index-aligned: options2Items.get(i) lists the city names of province
     * options1Items.get(i), and options3Items.get(i).get(c) lists the areas of city c.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    EditText payment_account;
    EditText payment_unit;
    TextView city_name;
    EditText payment_num;
    EditText phone;
    Switch swDefault;
    private int type;
    private String electric_id;

    /**
     * type 0 opens the add form; any other value opens the edit form for electric_id.
     */
    public static void startActivity(Context context,int type, String electric_id) {
        Intent intent = new Intent(context, QiAddActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("electric_id",electric_id);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qi_add);
        // Binding must follow setContentView, because the binder looks up views in the inflated
        // layout.
        ButterKnife.bind(this);
        findViewById(R.id.ll_title_t).setBackgroundColor(Color.parseColor("#F8F8F8"));
        setTitleHeight();
        setStatusBarColor(Color.parseColor("#F8F8F8"));
        BarUtils.setStatusBarLightMode(this, true);

        // Missing extras give type 0, the add mode, and a null electric_id.
        type = getIntent().getIntExtra("type", 0);
        electric_id = getIntent().getStringExtra("electric_id");
        ((TextView) findViewById(R.id.tv_title)).setText("添加天然气");
        if(type!=0) {
            ((TextView) findViewById(R.id.tv_title)).setText("编辑天然气");

            getElectricityInfo();
        }
        findViewById(R.id.iv_back).setOnClickListener(view -> {
            finish();
        });
    }

    public void getOnClick(View view) {
        int id = view.getId();
        if (id == R.id.select_city) {
            //弹出省市区选择器
            if (isLoaded) {
                showPickerView();
            }
        } else if (id == R.id.tv_btn) {
            // Fields are checked in the order unit, account name, user number, phone, city; the
            // first one empty after trimming shows its toast and stops the submit. Each check
            // tests emptiness only.
            if (payment_unit.getText().toString().trim().isEmpty()) {
                ToastUtils.showLong("请输入缴费单位");
                return;
            }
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
            // type chooses add or update; update also needs the electric_id taken from the
            // starting intent.
            if(type==0){
                submit();
            }else{
                if(!StringUtil.isEmpty(electric_id)){
                    editor();
                }else {
                    ToastUtils.showLong("获取天然气信息失败请稍后重试");
                }
            }
        }
    }

    private void editor() {
        // The switch maps to "1" or "0"; getElectricityInfo reads the same encoding back.
        String isDefault = swDefault.isChecked() ? "1" : "0";

        Map<String, String> params = RequestUrl.lifeCardUpdate("Account", "waterUpdate",
                SPUtils.getString(getContext(), "user_token", "user_token"),
                payment_account.getText().toString().trim(),
                payment_num.getText().toString().trim(),
                phone.getText().toString().trim(),
                city_name.getText().toString().trim(),
                electric_id, isDefault, "2",
                payment_unit.getText().toString().trim());
        ProgressDialog.show(this, "");
        OkHttpUtils.doPost("https://api.points-service.example/api", RequestUrl.withIdentifier(params), new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                String json = response.body().string();
                ElectricityRechargeBean bean = new Gson().fromJson(json, ElectricityRechargeBean.class);
                // Status 0 closes the screen; whatever the status, the server message is shown as
                // a toast.
                if (bean.getStatus() == 0) {
                    finish();
                }
                ToastUtils.showLong(bean.getMsg());
                response.close();
            }
        });
    }
    /**
     * Same flow as editor, but it calls lifeCardAdd with waterAdd and sends no record id.
     */
    private void submit() {
        String isDefault = swDefault.isChecked() ? "1" : "0";

        Map<String, String> params = RequestUrl.lifeCardAdd("Account", "waterAdd",
                SPUtils.getString(getContext(), "user_token", "user_token"),
                payment_account.getText().toString().trim(),
                payment_num.getText().toString().trim(),
                phone.getText().toString().trim(),
                city_name.getText().toString().trim(),
                isDefault, "2",
                payment_unit.getText().toString().trim());
        ProgressDialog.show(this, "");
        OkHttpUtils.doPost("https://api.points-service.example/api", RequestUrl.withIdentifier(params), new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                String json = response.body().string();
                ElectricityRechargeBean bean = new Gson().fromJson(json, ElectricityRechargeBean.class);
                if (bean.getStatus() == 0) {
                    finish();
                }
                ToastUtils.showLong(bean.getMsg());
                response.close();
            }
        });
    }

    /**
     * Loads the record named by electric_id and copies its fields into the form on the UI thread;
     * a non-zero status only shows the server message.
     */
    private void getElectricityInfo() {
        Map<String, String> params = RequestUrl.electricEditPage("Account", "waterEditPage",
                SPUtils.getString(getContext(), "user_token", "user_token"),
                electric_id);
        ProgressDialog.show(this, "");
        OkHttpUtils.doPost("https://api.points-service.example/api", RequestUrl.withIdentifier(params), new OkHttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
                ProgressDialog.disMiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ProgressDialog.disMiss();
                String json = response.body().string();
                ElectricityInfoBean bean = new Gson().fromJson(json, ElectricityInfoBean.class);
                if (bean.getStatus() == 0) {
                    ElectricityInfoBean.DataEntity data = bean.getData();
                    runOnUiThread(()->{

                        payment_account.setText(data.getUsername());
                        payment_num.setText(data.getCard_num());
                        phone.setText(data.getCard_mobile());
                        city_name.setText(data.getCity());
                        payment_unit.setText(data.getCompany());
                        // is_default "1" turns the switch on; any other value, including null,
                        // leaves it off.
                        swDefault.setChecked("1".equals(bean.getData().getIs_default()));
                    });
                } else {
                    ToastUtils.showLong(bean.getMsg());
                }
                response.close();
            }
        });
    }

    private void showPickerView() {// 弹出选择器
        //返回的分别是三个级别的选中位置
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Only the second-level choice is used: with options1=2 and options2=0, the text
                // becomes the first city of the third province. Empty lists give an empty string.
                String opt2Tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0
                        ? options2Items.get(options1).get(options2) : "";
                city_name.setText(opt2Tx);
            }
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        // Passing two lists gives a province-and-city picker.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }

    /**
     * Runs on the parsing thread. With no cached JSON it returns before sending MSG_LOAD_SUCCESS,
     * so isLoaded stays false and the picker never opens.
     */
    private void initJsonData() {//解析数据
        Gson gson = new Gson();

        String data = SPUtils.getString(this, "cache_city_json", "");
        if (data.isEmpty()) return;
        CityBean bean = gson.fromJson(data, CityBean.class);
        // Lists are appended in province order; a province with two cities adds one list of two
        // names to options2Items and one list of two area lists to options3Items.
        options1Items = bean.getData();
        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> provinceAreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < options1Items.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = options1Items.get(i).getCityList().get(c).getName();
                cityList.add(cityName);//添加城市

                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                city_AreaList.addAll(options1Items.get(i).getCityList().get(c).getArea());
                provinceAreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(provinceAreaList);
        }
        // Reporting through the handler lets isLoaded be set on the handler's thread rather than
        // on the parsing thread.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }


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

                // Failure messages change nothing; isLoaded simply stays false.
                case MSG_LOAD_FAILED:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending messages stops a queued MSG_LOAD_DATA from starting a thread after the
        // screen is gone; a thread that is already running is not stopped.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Parses a JSON array string into JsonBean objects one element at a time. On any exception it
     * posts MSG_LOAD_FAILED and returns what was parsed before the error, so a bad third element
     * yields a list of two.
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

    @Override
    protected void onResume() {
        super.onResume();
        // Sent on each resume; after the first one starts the thread, the thread guard makes later
        // messages do nothing.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }
}
