/*
 * Screen where the user picks one entry from a list of named types loaded from the server, shown
 * in a two-column grid, and then continues to Reg. loadData fills the shared list and installs a
 * new ChooseSFAdaoter; the next button reads the adapter's selected position to choose the entry
 * whose name and id are passed on. The back controls leave through finishTo, and another control
 * opens Login.
 */
package com.velvavan.sj.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.okhttp.OhStringCallbackListener;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norralin.sj.R;
import com.velvavan.sj.adaoter.ChooseSFAdaoter;
import com.velvavan.sj.entity.Sfentity;
import com.velvavan.sj.http.RequestInfo;
import com.velvavan.sj.parent.ActivityParent;
import com.velvavan.sj.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class ChooseSF extends ActivityParent implements View.OnClickListener {

    private ImageView choosed_iv_back;
    private TextView choosed_tv_back;
    private TextView choosed_login;
    private RecyclerView recyclerView;
    private GridLayoutManager gridLayoutManager;
    /**
     * Shared with the adapter; loadData empties and refills it, and onClick indexes it by the
     * adapter's selected position.
     */
    private List<Sfentity> list = new ArrayList<>();
    private ChooseSFAdaoter chooseSFAdaoter;
    private Button choosed_next;
    @Override
    public int setContentView() {
        return R.layout.activity_choosesf;
    }

    @Override
    public void afterOp() {
        setHide(true);
        choosed_iv_back = (ImageView) findViewById(R.id.choosed_iv_back);
        choosed_tv_back = (TextView) findViewById(R.id.choosed_tv_back);
        choosed_login = (TextView) findViewById(R.id.choosed_login);
        recyclerView = (RecyclerView) findViewById(R.id.recylists);
        choosed_next = (Button) findViewById(R.id.choosed_next);
        choosed_tv_back.setOnClickListener(this);
        choosed_iv_back.setOnClickListener(this);
        choosed_login.setOnClickListener(this);
        choosed_next.setOnClickListener(this);
        // Two columns, vertical scrolling, not reversed.
        gridLayoutManager = new GridLayoutManager(activity, 2,GridLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(gridLayoutManager);
        loadData();

    }

    private void loadData() {
        // Failures are ignored; after a first failure the list stays empty and the adapter null,
        // which lets the next button retry.
        RequestInfo.getSfinfo(activity, new OhStringCallbackListener() {
            @Override
            public void onFailure(int code, String content, Throwable error) {

            }

            @Override
            public void onSuccess(String content) {
                JSONObject jsonObject = (JSONObject) JSONObject.parse(content);

                // Only a status of 200 rebuilds the list; each record supplies a name and an
                // integer id, and a fresh adapter replaces any previous one.
                if (jsonObject.getInteger("status") == 200) {
                    list.clear();
                    JSONArray array = jsonObject.getJSONObject("response").getJSONArray("records");
                    for (int i = 0; i < array.size(); i++) {
                        jsonObject = array.getJSONObject(i);
                        Sfentity sfentity = new Sfentity();
                        sfentity.setName(jsonObject.getString("name"));
                        sfentity.setId(jsonObject.getInteger("id"));
                        list.add(sfentity);
                    }
                    chooseSFAdaoter = new ChooseSFAdaoter(list);
                    recyclerView.setAdapter(chooseSFAdaoter);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.choosed_iv_back:
                finishTo();
                break;
            case R.id.choosed_tv_back:
                finishTo();
                break;
            case R.id.choosed_login:
                intent = new Intent(activity, Login.class);
                startActivity(intent);

                break;
            case R.id.choosed_next:
                // Three cases: a selection (position other than -1) opens Reg with the entry's
                // name as "type" and its id; an adapter with no selection shows a tip; no adapter
                // and an empty list retries loadData. Other states, such as an adapter over an
                // empty list, do nothing.
                if (chooseSFAdaoter != null && chooseSFAdaoter.getIsSelectPosition() != -1 && list.size() > 0) {
                    intent = new Intent(activity, Reg.class);
                    intent.putExtra("type", list.get(chooseSFAdaoter.getIsSelectPosition()).getName());
                    intent.putExtra("id", list.get(chooseSFAdaoter.getIsSelectPosition()).getId());
                    startActivity(intent);
                }else if (chooseSFAdaoter != null && chooseSFAdaoter.getIsSelectPosition() == -1 && list.size() > 0){
                    Tools.showTip(activity, "请先选择顾问类型");
                }else if (chooseSFAdaoter == null && list.size() == 0) {
                    Tools.showTip(activity, "正在重新加载数据...");
                    loadData();
                }


                break;


        }

    }
}
