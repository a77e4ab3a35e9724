/*
 * Shows a list of provinces and hands the user's choice back to the caller by way of CityActiivty.
 * The region data is a JSON string cached under the key homemini_data; when it is absent,
 * SPPersonRequest.getCityData fetches it and it is cached. In both cases the string is then parsed
 * and filtered to entries with parent_id 0 on a worker thread, and the result is given to the
 * adapter on the main thread. Tapping a row opens CityActiivty for that province, and its result
 * is passed back with result code 3.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.adapter.ProvinceAdapter;
import com.dorromex.taifushop.global.SPMobileApplication;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.SPPersonRequest;
import com.dorromex.taifushop.model.CityBean;
import com.dorromex.taifushop.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

public class ProvinceActivity extends SPBaseActivity {

  /** 秒数 */
  public static final int TIME_HOUR = 60 * 60;
  /**
   * 86,400 seconds; the cache lifetime below is TIME_DAY * 60 = 5,184,000 seconds.
   */
  public static final int TIME_DAY = TIME_HOUR * 24;

  @Override public void initSubViews() {
  }

  @Override public void initData() {
  }

  @Override public void initEvent() {
  }

  @BindView(R.id.btnLeft) ImageView btnLeft;
  @BindView(R.id.m_listview) ListView mListview;
  @BindView(R.id.m_tittle) TextView mTittle;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_province);
    ButterKnife.bind(this);
    mTittle.setText("省");
    initDatas();
    initLinster();
  }

  /**
   * Top-level entries filled by the worker thread. The adapter and the item click listener read
   * this same list, so a row position indexes straight into it.
   */
  private List<CityBean> cityBeans = new ArrayList<>();

  protected void initDatas() {
    final ProvinceAdapter adapter = new ProvinceAdapter(this);
    //大数据加缓存
    if (SPMobileApplication.getAcache().getAsString("homemini_data") == null) {
      SPPersonRequest.getCityData(this, "-1", new SPSuccessListener() {
        @Override public void onRespone(String msg, Object response) {
          if (response != null) {
            String result = (String) response;
            // The raw response is cached before parsing, so a later visit within the lifetime
            // skips the request.
            SPMobileApplication.getAcache().put("homemini_data", result, TIME_DAY * 60);
            final List<CityBean> cityBean = JSON.parseArray(result, CityBean.class);
            ThreadUtils.runOnSubThread(new Runnable() {
              @Override public void run() {

                for (int i = 0; i < cityBean.size(); i++) {
                  if (cityBean.get(i).getParent_id() == 0) {
                    cityBeans.add(cityBean.get(i));
                  }
                }
                // The adapter and ListView are touched only on the main thread, as Android views
                // require.
                ThreadUtils.runOnMainThread(new Runnable() {
                  @Override public void run() {
                    adapter.setData(cityBeans);
                    mListview.setAdapter(adapter);
                  }
                });
              }
            });
          }
        }
      }, new SPFailuredListener() {
        // On failure only a toast is shown and the list stays empty.
        @Override public void onRespone(String msg, int errorCode) {
          Toast.makeText(ProvinceActivity.this, msg, Toast.LENGTH_SHORT).show();

        }
      });
    } else {
      String result = SPMobileApplication.getAcache().getAsString("homemini_data");
      final List<CityBean> cityBean = JSON.parseArray(result, CityBean.class);
      ThreadUtils.runOnSubThread(new Runnable() {
        @Override public void run() {
          for (int i = 0; i < cityBean.size(); i++) {
            if (cityBean.get(i).getParent_id() == 0) {
              cityBeans.add(cityBean.get(i));
            }
          }
          ThreadUtils.runOnMainThread(new Runnable() {
            @Override public void run() {
              adapter.setData(cityBeans);
              mListview.setAdapter(adapter);
            }
          });
        }
      });
    }
  }

  protected void initLinster() {
    mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CityBean cityBean = cityBeans.get(position);
        Intent intent = new Intent();
        intent.setClass(ProvinceActivity.this, CityActiivty.class);
        intent.putExtra("Province", cityBean.getName());
        intent.putExtra("ProvinceId", cityBean.getId());
        // Request code 1 links the answer from CityActiivty to the check in onActivityResult.
        startActivityForResult(intent, 1);
      }
    });
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 1) {
      // The choice is forwarded with code 3 when the city screen returns 3 or any data at all. For
      // example, resultCode 0 with null data leaves this screen open.
      if (resultCode == 3 || data != null) {
        setResult(3, data);
        finish();
      }
    }
  }

  @OnClick(R.id.btnLeft) public void onViewClicked() {
    finish();
  }
}
