/*
 * Lists the saved cars in a RecyclerView. The cars come from a JSON array stored under
 * "car_message_list" in the "GLOBAL_SP" preferences. carList is a single list object shared with
 * the adapter by reference, and loadCarList clears and refills it in place. onResume reloads it
 * and notifies the adapter, so changes show on return. Tapping a car opens ZyEditCarActivity with
 * that car's fields as extras.
 */
package com.gl.sfxing.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gl.sfxing.BaseActivity;
import com.gl.sfxing.R;
import com.gl.sfxing.adapter.AddCarAdapter;
import com.gl.sfxing.bean.AddCarEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@Route(path = "/module_flavor/add_car")
public final class ZyAddCarActivity extends BaseActivity {

    /**
     * The adapter holds this same object; assigning a new list here without setting
     * adapter.entities again would leave the adapter showing the old one.
     */
    public List<AddCarEntity> carList = new ArrayList<>();

    public final AddCarAdapter carAdapter = new AddCarAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.hw_add_car_fragment);

        // The list is filled before it is given to the adapter, so the first layout already has
        // the data.
        loadCarList();
        AddCarAdapter adapter = this.carAdapter;
        List<AddCarEntity> list = this.carList;
        adapter.entities = list;
        ((RecyclerView) findViewById(R.id.rv_car)).setAdapter(adapter);
        AddCarAdapter listAdapter = this.carAdapter;
        // The four extra keys match the ones ZyEditCarActivity reads, with mCarId passed as an
        // int.
        final class ItemClickAction extends Lambda<Unit> implements Function1<AddCarEntity, Unit> {
            @Override
            public Unit invoke(AddCarEntity it) {
                Intent intent = new Intent(ZyAddCarActivity.this, ZyEditCarActivity.class);
                intent.putExtra("mCarId", it.getCarId());
                intent.putExtra("mCarType", it.getCarType());
                intent.putExtra("mCarBrand", it.getCarBrand());
                intent.putExtra("mCarImage", it.getCarImage());
                ZyAddCarActivity.this.startActivity(intent);
                return Unit.INSTANCE;
            }

            ItemClickAction() {
                super(1);
            }
        }
        listAdapter.onItemClick = new ItemClickAction();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the first display loads twice. This is
        // harmless because loadCarList clears the list before refilling it.
        this.loadCarList();
        AddCarAdapter adapter = this.carAdapter;
        List<AddCarEntity> list = this.carList;
        adapter.entities = list;
        this.carAdapter.notifyDataSetChanged();
    }

    /**
     * Example: the stored value [{"carId":3,"carType":"SUV","carBrand":"X"}] gives one entity (3,
     * "SUV", "X", ""). If carId, carType or carBrand is missing, a JSONException is thrown after
     * the clear, leaving the list partly filled.
     */
    public final void loadCarList() {
        try {
            // An empty stored string skips parsing and leaves the list as
            // it was, without clearing it.
            String carMessage = this.getSharedPreferences("GLOBAL_SP", Context.MODE_PRIVATE).getString("car_message_list", "");
            if (carMessage.length() > 0) {
                this.carList.clear();
                JSONArray jsonArray = new JSONArray(carMessage);
                int i = 0;
                for(int l = jsonArray.length(); i < l; ++i) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    int carId = jsonObject.getInt("carId");
                    String carType = jsonObject.getString("carType");
                    String carBrand = jsonObject.getString("carBrand");
                    String carImage = "";
                    if (jsonObject.has("carImage")){
                        carImage = jsonObject.getString("carImage");
                    } else {
                        carImage = "";
                    }

                    List<AddCarEntity> entities = this.carList;
                    AddCarEntity entity = new AddCarEntity(carId, carType, carBrand, carImage);
                    entities.add(entity);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the exception unchanged, so a checked JSONException reaches the caller
            // without being declared.
            throw sneakyThrow(thrown);
        }

    }

    // Rethrows the original exception, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
