// Stands in for AndroidPicker's AddressPicker: province, city and county columns over a small bundled address list.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AddressPicker extends ModalDialog {
    /** The address mode that leaves out the county column. */
    private static final int PROVINCE_CITY = 1;
    private static final String DATA = "com/github/gzuliyujiang/wheelpicker/address.json";

    private final List<ProvinceEntity> provinces;
    private final WheelView provinceView;
    private final WheelView cityView;
    private final WheelView countyView;
    private int addressMode;
    private OnAddressPickedListener onAddressPickedListener;

    public AddressPicker(Activity activity) {
        super(activity);
        provinces = load();
        provinceView = new WheelView(activity);
        cityView = new WheelView(activity);
        countyView = new WheelView(activity);
        LinearLayout columns = new LinearLayout(activity);
        for (WheelView column : new WheelView[]{provinceView, cityView, countyView}) {
            columns.addView(column, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        setBody(columns);
        provinceView.setItems(names(provinces));
        updateCities();
        provinceView.setOnValueChangedListener((picker, oldVal, newVal) -> updateCities());
        cityView.setOnValueChangedListener((picker, oldVal, newVal) -> updateCounties());
    }

    public void setAddressMode(int addressMode) {
        this.addressMode = addressMode;
        // Any mode other than 1 shows all three columns in this stub, whereas the library also has
        // a mode, 2, that hides the province column instead.
        countyView.setVisibility(addressMode == PROVINCE_CITY ? View.GONE : View.VISIBLE);
    }

    /** Opens on these names; a name that is not in the list leaves its column on the first row. */
    public void setDefaultValue(String province, String city, String county) {
        provinceView.setValue(indexOf(provinces, province));
        updateCities();
        cityView.setValue(indexOf(province().getCityList(), city));
        updateCounties();
        countyView.setValue(indexOf(city().getCountyList(), county));
    }

    public void setOnAddressPickedListener(OnAddressPickedListener onAddressPickedListener) {
        this.onAddressPickedListener = onAddressPickedListener;
    }

    @Override
    void onOk() {
        if (onAddressPickedListener == null || provinces.isEmpty()) {
            return;
        }
        CityEntity city = city();
        CountyEntity county = addressMode == PROVINCE_CITY || city.getCountyList().isEmpty()
                ? null : city.getCountyList().get(countyView.getValue());
        onAddressPickedListener.onAddressPicked(province(), city, county);
    }

    private ProvinceEntity province() {
        return provinces.get(provinceView.getValue());
    }

    private CityEntity city() {
        return province().getCityList().get(cityView.getValue());
    }

    private void updateCities() {
        cityView.setItems(names(province().getCityList()));
        updateCounties();
    }

    private void updateCounties() {
        countyView.setItems(names(city().getCountyList()));
    }

    private static List<String> names(List<?> entities) {
        List<String> names = new ArrayList<>();
        for (Object entity : entities) {
            names.add(entity.toString());
        }
        return names;
    }

    private static int indexOf(List<?> entities, String name) {
        for (int i = 0; i < entities.size(); i++) {
            if (entities.get(i).toString().equals(name)) {
                return i;
            }
        }
        return 0;
    }

    /** Reads the bundled list: {"province": [{"name", "city": [{"name", "area": ["county", ...]}]}]}. */
    private static List<ProvinceEntity> load() {
        try (InputStream in = AddressPicker.class.getClassLoader().getResourceAsStream(DATA)) {
            if (in == null) {
                throw new IllegalStateException(DATA + " is missing");
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            JSONArray provinceArray = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8))
                    .getJSONArray("province");
            List<ProvinceEntity> provinces = new ArrayList<>();
            for (int p = 0; p < provinceArray.length(); p++) {
                JSONObject province = provinceArray.getJSONObject(p);
                JSONArray cityArray = province.getJSONArray("city");
                List<CityEntity> cities = new ArrayList<>();
                for (int c = 0; c < cityArray.length(); c++) {
                    JSONObject city = cityArray.getJSONObject(c);
                    JSONArray areaArray = city.getJSONArray("area");
                    List<CountyEntity> counties = new ArrayList<>();
                    for (int a = 0; a < areaArray.length(); a++) {
                        counties.add(new CountyEntity(areaArray.getString(a)));
                    }
                    cities.add(new CityEntity(city.getString("name"), counties));
                }
                provinces.add(new ProvinceEntity(province.getString("name"), cities));
            }
            return provinces;
        } catch (Exception e) {
            throw new IllegalStateException("can't read " + DATA, e);
        }
    }
}
