/*
 * Collects an agent application on one form: two check boxes that clear each other, a province and
 * city picker, two photo strips filled from the system content picker, and text fields. Picked
 * photos come back through onActivityResult, where the request code decides which list grows and
 * which adapter redraws. agent_save walks the required entries in form order and stops at the
 * first gap with a toast naming it.
 */
package com.welrabex.community.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.welrabex.community.R;
import com.welrabex.community.base.BaseActivity;
import com.welrabex.community.model.CityBean;
import com.welrabex.community.model.JsonBean;
import com.welrabex.community.ui.util.CityJsonUtil;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The application to add an agent: type, office (name, region, address, photos), licence,
 * identity (name, number, photos), tel and code. The fields are checked in order; no request
 * serves an agent, so nothing is sent.
 */
public class TianJiaDaiLiActivity extends BaseActivity {
    /**
     * These are the request codes for the two photo pickers. onActivityResult uses them to send a
     * picked image to officeImages or idImages.
     */
    private static final int OFFICE_IMAGE = 1;
    private static final int ID_IMAGE = 2;

    ImageView ivBack;
    TextView title;
    CheckBox cbDlYy;
    CheckBox cbDlJm;
    LinearLayout lineAgentInfo;
    TextView tv_office_address;
    TextView tv_office_upload;
    RecyclerView recy_upload_img;
    RecyclerView recy_lupload_img;
    TextView tv_id_upload;
    EditText editAgentOfficeName;
    EditText editOfficeDetail;
    EditText editRegistNumber;
    EditText editIdName;
    EditText editIdNumber;
    EditText editInfoTel;
    EditText editInfoCode;
    TextView tv_agent_save;

    /**
     * Each list is shared by reference with its ImageAdapter, so adding here and then notifying
     * that adapter is enough to show a new photo.
     */
    private final List<Uri> officeImages = new ArrayList<>();
    private final List<Uri> idImages = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tian_jia_dai_li;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title.setText("添加代理");
        // The two agent types exclude each other.
        cbDlYy.setOnCheckedChangeListener((button, checked) -> {
            // Only a box that becomes checked clears the other, so both may be unchecked but never
            // both checked. Clearing the other box fires its listener with false, which does
            // nothing, so the two listeners do not loop.
            if (checked) cbDlJm.setChecked(false);
        });
        cbDlJm.setOnCheckedChangeListener((button, checked) -> {
            if (checked) cbDlYy.setChecked(false);
        });
        // Each photo group gets its own horizontal strip.
        recy_upload_img.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recy_upload_img.setAdapter(new ImageAdapter(officeImages));
        recy_lupload_img.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recy_lupload_img.setAdapter(new ImageAdapter(idImages));
    }

    public void back() {
        finish();
    }

    /** Picks the office's province and city from the city list. */
    public void office_address() {
        // cacheCityJson is called first, and the JSON is then read from SPUtils under
        // cache_city_json. If that read gives an empty string, no picker opens.
        CityJsonUtil.cacheCityJson(this);
        String json = SPUtils.getString(this, "cache_city_json", "");
        if (json.isEmpty()) {
            return;
        }
        final ArrayList<JsonBean> provinces = new Gson().fromJson(json, CityBean.class).getData();
        // cities runs parallel to provinces: entry i holds the city names of province i. The
        // picker's second column needs it, and the select handler indexes it the same way.
        final ArrayList<ArrayList<String>> cities = new ArrayList<>();
        for (JsonBean province : provinces) {
            ArrayList<String> names = new ArrayList<>();
            for (JsonBean.CityBean city : province.getCityList()) {
                names.add(city.getName());
            }
            cities.add(names);
        }
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // A province with no cities has an empty second column, so options2 is not used.
                // Province P with city C gives "P C", and P with no cities gives "P " with a
                // trailing space.
                String city = cities.get(options1).isEmpty() ? "" : cities.get(options1).get(options2);
                tv_office_address.setText(provinces.get(options1).getName() + " " + city);
            }
        })
                .setTitleText("选择办公地区")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(provinces, cities);
        pvOptions.show();
    }

    public void office_upload() {
        pickImage(OFFICE_IMAGE);
    }

    public void id_upload() {
        pickImage(ID_IMAGE);
    }

    private void pickImage(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results that carry no Uri are ignored.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // Any other request code gives null, and the result is dropped.
        RecyclerView list = requestCode == OFFICE_IMAGE ? recy_upload_img : requestCode == ID_IMAGE ? recy_lupload_img : null;
        if (list != null) {
            (requestCode == OFFICE_IMAGE ? officeImages : idImages).add(data.getData());
            list.getAdapter().notifyDataSetChanged();
        }
    }

    public void agent_save() {
        // Only the first failing check is toasted. A text field counts as filled by any character
        // at all, spaces included, because none of the fields is trimmed.
        if (!cbDlYy.isChecked() && !cbDlJm.isChecked()) {
            ToastUtil.showShortToast("请选择代理类型");
        } else if (editAgentOfficeName.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请输入办公室名称");
        } else if (tv_office_address.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请选择办公地区");
        } else if (editOfficeDetail.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请输入详细地址");
        } else if (officeImages.isEmpty()) {
            ToastUtil.showShortToast("请上传办公室照片");
        } else if (editRegistNumber.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请输入营业执照注册号");
        } else if (editIdName.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请输入身份证姓名");
        } else if (editIdNumber.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请输入身份证号码");
        } else if (idImages.isEmpty()) {
            ToastUtil.showShortToast("请上传身份证照片");
        } else if (editInfoTel.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请输入联系电话");
        } else if (editInfoCode.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请输入代理编号");
        }
    }

    /** The picked photos, one small square each. */
    static class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * This is the same list object the activity appends to, not a copy.
         */
        private final List<Uri> images;

        ImageAdapter(List<Uri> images) {
            this.images = images;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            // 80 dp is converted to pixels here, so at a density of 3.0 the square is 240 px. The
            // 8 margins are raw pixels and are not scaled.
            int size = (int) (80 * parent.getResources().getDisplayMetrics().density);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
            params.setMargins(8, 8, 8, 8);
            image.setLayoutParams(params);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // An anonymous subclass is used because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ImageView) holder.itemView).setImageURI(images.get(position));
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }
}
