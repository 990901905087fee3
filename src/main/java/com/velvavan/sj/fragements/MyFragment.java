/*
 * Shows the signed-in adviser's profile, scores, counters and topic tiles, and opens an editing
 * screen. init binds the views, measures a third of the screen width and, when a "u_id" preference
 * exists, asks RequestInfo for the adviser record; setUserVisibleHint asks again each time the
 * page becomes visible. A successful reply goes to getData, which rebuilds consultEntity and four
 * parallel lists and then posts message 1 to mHandler. runMessage reads that shared state to fill
 * the views and rebuild the tiles, so init must already have bound the views, inflater and width
 * before any reply is handled. The editor button sends the current consultEntity to UserSetting.
 */
package com.velvavan.sj.fragements;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ab.okhttp.OhStringCallbackListener;
import com.bumptech.glide.Glide;
import com.norralin.sj.R;
import com.velvavan.sj.activity.UserSetting;
import com.velvavan.sj.entity.ConsultsEntity;
import com.velvavan.sj.http.RequestInfo;
import com.velvavan.sj.parent.FragmentParent;
import com.velvavan.sj.utils.Tools;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFragment extends FragmentParent implements View.OnClickListener {
    private ImageView user_loge;
    private TextView user_name;
    private TextView org_name;
    private TextView overall_score;
    private RatingBar star_service_rate;
    private RatingBar star_professional_rate;
    private RatingBar star_explanation_rate;
    private RatingBar star_feedback_time_rate;
    private TextView star_service_score;
    private TextView star_professional_score;
    private TextView star_explanation_score;
    private TextView star_feedback_time_score;
    private TextView visitors_count;
    private TextView consultation_count;
    private TextView comments_count;
    private TextView views_count;
    private TextView articles_count;
    private TextView answer_count;
    private TextView editor;
    /**
     * Re-read from the "u_id" preference before every request rather than cached once.
     */
    private String adviser_id;

    /**
     * Replaced by each parse in getData and null until the first one. It is read by runMessage for
     * display and by onClick for the UserSetting screen.
     */
    private ConsultsEntity consultEntity;

    /**
     * Width in pixels of one tile, a third of the screen. On a 1080 px screen it is 360, and the
     * inner content gets 359.
     */
    private int width;
    /**
     * Scratch references reassigned for every tile in runMessage; after a render they point only
     * at the last tile built.
     */
    private TextView articles_title;
    private LinearLayout content;
    private ImageView articles_img;
    private LayoutInflater inflater;
    private View view;

    /**
     * Parallel lists: the label at index i goes with the count at the same index in articles_num.
     * The same holds for answers_name and answers_num. getData clears and refills all four.
     */
    private ArrayList<String> articles_name = new ArrayList<>();
    private ArrayList<Integer> articles_num = new ArrayList<Integer>();
    private ArrayList<String> answers_name = new ArrayList<>();
    private ArrayList<Integer> answers_num = new ArrayList<Integer>();

    /**
     * Looked up again from contentView on every render instead of in init.
     */
    private LinearLayout publish_article1;
    private LinearLayout publish_article2;
    private LinearLayout answer_problem1;
    private LinearLayout answer_problem2;

    /**
     * Made without a Looper, so it handles messages on the thread that builds the fragment;
     * getData posts here so views are only touched there, and only while the fragment is added.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (isAdded()) {
                runMessage(msg.what);
            }
        }
    };

    /**
     * Only message 1 does any work; any other value falls through the switch and is ignored.
     */
    private void runMessage(int what) {
        switch (what) {
            case 1:
//                用户简介信息填充数据
                if (consultEntity != null) {
                    // Any exception while starting the image load is caught and printed, so the
                    // text, ratings and tiles below are still filled.
                    try {
                        Glide.with(getActivity()).load(consultEntity.getLogo()).into(user_loge);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    user_name.setText(consultEntity.getTrue_name());
                    org_name.setText(consultEntity.getOrg());
                    overall_score.setText(consultEntity.getScore() + "");
//            总体评分填充数据
                    star_service_rate.setRating(((float) consultEntity.getService_rate()) / 2);
                    // Each rate is halved before it goes to its bar, so a rate of 9 shows as 4.5
                    // stars. The text beside the bar shows the unhalved value followed by 分.
                    star_professional_rate.setRating(((float) consultEntity.getProfessional_rate()) / 2);
                    star_explanation_rate.setRating(((float) consultEntity.getExplanation_rate()) / 2);
                    star_feedback_time_rate.setRating(((float) consultEntity.getFeedback_time_rate()) / 2);
                    star_service_score.setText(consultEntity.getService_rate() + "分");
                    star_professional_score.setText(consultEntity.getProfessional_rate() + "分");
                    star_explanation_score.setText(consultEntity.getExplanation_rate() + "分");
                    star_feedback_time_score.setText(consultEntity.getFeedback_time_rate() + "分");
//                    访客记录,咨询,提问,查看信息填充数据
                    visitors_count.setText(consultEntity.getVisitors_count() + "");
                    // The counters are shown as numbers turned into text; nothing here formats or
                    // caps them.
                    consultation_count.setText(consultEntity.getConsultation_count() + "");
                    comments_count.setText(consultEntity.getComments_count() + "");
                    views_count.setText(consultEntity.getViews_count() + "");
//                发布文章填充数据
                    LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
                    // ll sizes each tile and its row wrapper to the full third. lp makes the inner
                    // content one pixel narrower with 20 px margins above and below.
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width - 1, ViewGroup.LayoutParams.MATCH_PARENT);
                    ll.gravity = Gravity.CENTER;
                    lp.topMargin = 20;
                    lp.bottomMargin = 20;
                    // Both containers are emptied before refilling, so a second response replaces
                    // the tiles instead of appending another set.
                    publish_article1 = (LinearLayout) contentView.findViewById(R.id.publish_article1);
                    publish_article2 = (LinearLayout) contentView.findViewById(R.id.publish_article2);
                    publish_article1.removeAllViews();
                    publish_article2.removeAllViews();
                    //                发布文章内容填充显示
                    for (int i = 0; i < articles_name.size(); i++) {
                        // Inflated with no parent, which is why the layout params are set by hand
                        // just below.
                        view = inflater.inflate(R.layout.my_center_style, null);
                        articles_title = (TextView) view.findViewById(R.id.articles_title);
                        content = (LinearLayout) view.findViewById(R.id.content);
                        articles_img = (ImageView) view.findViewById(R.id.articles_img);
                        // Only these six labels pick an icon; any other label keeps whatever image
                        // the tile layout defines.
                        if (articles_name.get(i).equals("签证申请")) {
                            articles_img.setImageDrawable(getResources().getDrawable(R.drawable.visa_apply));
                        } else if (articles_name.get(i).equals("移民")) {
                            articles_img.setImageDrawable(getResources().getDrawable(R.drawable.abroad_out));
                        } else if (articles_name.get(i).equals("行前准备")) {
                            articles_img.setImageDrawable(getResources().getDrawable(R.drawable.out_prepare));
                        } else if (articles_name.get(i).equals("留学申请")) {
                            articles_img.setImageDrawable(getResources().getDrawable(R.drawable.abroad_apply));
                        } else if (articles_name.get(i).equals("语言考试")) {
                            articles_img.setImageDrawable(getResources().getDrawable(R.drawable.language_test));
                        } else if (articles_name.get(i).equals("海外生活")) {
                            articles_img.setImageDrawable(getResources().getDrawable(R.drawable.abroad_life));
                        }
                        content.setLayoutParams(lp);
                        view.setLayoutParams(ll);
                        // The first three tiles go into publish_article1 and the rest into
                        // publish_article2, each inside its own horizontal wrapper. With five
                        // labels, the first row gets three and the second gets two.
                        if (i < 3) {
                            LinearLayout articles_horizontal = new LinearLayout(getContext());
                            articles_horizontal.setOrientation(LinearLayout.HORIZONTAL);
                            articles_horizontal.setLayoutParams(ll);
                            publish_article1.addView(articles_horizontal);
                            articles_horizontal.addView(view);
                            articles_title.setText(articles_name.get(i));
                        } else {
                            LinearLayout articles_horizontal = new LinearLayout(getContext());
                            articles_horizontal.setOrientation(LinearLayout.HORIZONTAL);
                            articles_horizontal.setLayoutParams(ll);
                            publish_article2.addView(articles_horizontal);
                            articles_horizontal.addView(view);
                            articles_title.setText(articles_name.get(i));
                        }
                    }
//                回答问题
                    answer_problem1 = (LinearLayout) contentView.findViewById(R.id.answer_problem1);
                    // The answers section repeats the article layout: the same tile layout, icon
                    // mapping, sizes and three-then-rest split.
                    answer_problem2 = (LinearLayout) contentView.findViewById(R.id.answer_problem2);
                    answer_problem1.removeAllViews();
                    answer_problem2.removeAllViews();
//                回答问题内容填充显示
                    for (int i = 0; i < answers_name.size(); i++) {
                        // The answer tiles reuse the article scratch fields and the articles_title
                        // view id.
                        view = inflater.inflate(R.layout.my_center_style, null);
                        articles_title = (TextView) view.findViewById(R.id.articles_title);
                        content = (LinearLayout) view.findViewById(R.id.content);
                        articles_img = (ImageView) view.findViewById(R.id.articles_img);
                        if (answers_name.get(i).equals("签证申请")) {
                            articles_img.setImageDrawable(getResources().getDrawable(R.drawable.visa_apply));
                        } else if (answers_name.get(i).equals("移民")) {
                            articles_img.setImageDrawable(getResources().getDrawable(R.drawable.abroad_out));
                        } else if (answers_name.get(i).equals("行前准备")) {
                            articles_img.setImageDrawable(getResources().getDrawable(R.drawable.out_prepare));
                        } else if (answers_name.get(i).equals("留学申请")) {
                            articles_img.setImageDrawable(getResources().getDrawable(R.drawable.abroad_apply));
                        } else if (answers_name.get(i).equals("语言考试")) {
                            articles_img.setImageDrawable(getResources().getDrawable(R.drawable.language_test));
                        } else if (answers_name.get(i).equals("海外生活")) {
                            articles_img.setImageDrawable(getResources().getDrawable(R.drawable.abroad_life));
                        }
                        content.setLayoutParams(lp);
                        view.setLayoutParams(ll);
                        // The first three answer tiles go into answer_problem1 and the rest into
                        // answer_problem2.
                        if (i < 3) {
                            LinearLayout answers_horizontal = new LinearLayout(getContext());
                            answers_horizontal.setOrientation(LinearLayout.HORIZONTAL);
                            answers_horizontal.setLayoutParams(ll);
                            answer_problem1.addView(answers_horizontal);
                            answers_horizontal.addView(view);
                            articles_title.setText(answers_name.get(i));
                        } else {
                            LinearLayout answers_horizontal = new LinearLayout(getContext());
                            answers_horizontal.setOrientation(LinearLayout.HORIZONTAL);
                            answers_horizontal.setLayoutParams(ll);
                            answer_problem2.addView(answers_horizontal);
                            answers_horizontal.addView(view);
                            articles_title.setText(answers_name.get(i));
                        }
                    }
                }
                // The totals are computed outside the null check, so they update even when no
                // entity was built. Article counts of 2 and 3 give "(5篇）"; empty lists give
                // "(0篇）".
                int art_num = 0;
                for (int i = 0; i < articles_num.size(); i++) {
                    art_num = art_num + articles_num.get(i);
                }
                articles_count.setText("(" + art_num + "篇）");

                // The answer total uses the same 篇 suffix as the article total.
                int ans_num = 0;
                for (int i = 0; i < answers_num.size(); i++) {
                    ans_num = ans_num + answers_num.get(i);
                }
                answer_count.setText("(" + ans_num + "篇）");
                break;
        }
    }

    @Override
    public int setContentView() {
        return R.layout.layout_my;
    }


    @Override
    public void init() {
        // The request is made only when a user id is stored, and it starts before the views below
        // are bound. Its result reaches the screen only through mHandler, after init has returned
        // on the same thread.
        if (Tools.getSharedPreferencesValues(activity, "u_id") != null) {
            adviser_id = Tools.getSharedPreferencesValues(activity, "u_id");
            RequestInfo.getConsultInfo(activity, adviser_id, responseListener);
        }
        // Kept for runMessage, which inflates one tile layout per label.
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        // A third of the display's default width; the deprecated getWidth returns whole pixels, so
        // any remainder is dropped.
        width = wm.getDefaultDisplay().getWidth() / 3;
        user_loge = (ImageView) contentView.findViewById(R.id.user_loge);
        user_name = (TextView) contentView.findViewById(R.id.user_name);
        org_name = (TextView) contentView.findViewById(R.id.org_name);

        overall_score = (TextView) contentView.findViewById(R.id.overall_score);
        star_service_rate = (RatingBar) contentView.findViewById(R.id.star_service_rate);
        star_professional_rate = (RatingBar) contentView.findViewById(R.id.star_professional_rate);
        star_explanation_rate = (RatingBar) contentView.findViewById(R.id.star_explanation_rate);
        star_feedback_time_rate = (RatingBar) contentView.findViewById(R.id.star_feedback_time_rate);
        star_service_score = (TextView) contentView.findViewById(R.id.star_service_score);
        star_professional_score = (TextView) contentView.findViewById(R.id.star_professional_score);
        star_explanation_score = (TextView) contentView.findViewById(R.id.star_explanation_score);
        star_feedback_time_score = (TextView) contentView.findViewById(R.id.star_feedback_time_score);
//        咨询
        visitors_count = (TextView) contentView.findViewById(R.id.visitors_count);
        consultation_count = (TextView) contentView.findViewById(R.id.consultation_count);
        comments_count = (TextView) contentView.findViewById(R.id.comments_count);
        views_count = (TextView) contentView.findViewById(R.id.views_count);
//        文章问题
        articles_count = (TextView) contentView.findViewById(R.id.articles_count);
        answer_count = (TextView) contentView.findViewById(R.id.answer_count);
        // The editor view is the only one wired to onClick, so it is the only id onClick has to
        // handle.
        editor = (TextView) contentView.findViewById(R.id.editor);
        editor.setFocusable(true);
        editor.setOnClickListener(this);
    }

    /**
     * Failures and completion do nothing, so a failed request leaves the previous content on
     * screen.
     */
    OhStringCallbackListener responseListener = new OhStringCallbackListener() {
        @Override
        public void onFailure(int statusCode, String content, Throwable error) {
        }

        @Override
        public void onSuccess(String content) {
            // Passes the raw response body to getData, which parses it and schedules the screen
            // update.
            getData(content);
        }

        @Override
        public void onFinish() {
        }
    };

    /**
     * Parses the reply into consultEntity and the four lists, then always posts message 1, so the
     * screen refreshes after every successful response.
     */
    private void getData(String content) {
        JSONObject jsonObject;
        // 每次请求重新填充,避免重复累加
        articles_name.clear();
        articles_num.clear();
        answers_name.clear();
        answers_num.clear();
        try {
            jsonObject = new JSONObject(content);
            // Expects the adviser fields under response then record. Any missing key or wrong type
            // throws JSONException, which is caught below.
            jsonObject = jsonObject.getJSONObject("response");
            jsonObject = jsonObject.getJSONObject("record");
            // The new entity is assigned before its fields are set. A parse error after this point
            // leaves a partly filled entity in place of the old one.
            consultEntity=new ConsultsEntity();
            consultEntity.setLogo(jsonObject.getString("logo"));
            consultEntity.setId(jsonObject.getString("id"));
            consultEntity.setTrue_name(jsonObject.getString("true_name"));
            // Numeric fields are read with getInt or getDouble, so a value that cannot be coerced
            // aborts the rest of the parse.
            consultEntity.setScore(jsonObject.getInt("score"));
            consultEntity.setCity(jsonObject.getString("city"));
            consultEntity.setCountry(jsonObject.getString("country"));
            consultEntity.setOrg(jsonObject.getString("org"));
            consultEntity.setCategory(jsonObject.getString("category"));
            consultEntity.setPeriod(jsonObject.getInt("period"));
            consultEntity.setConsultation_count(jsonObject.getInt("consultation_count"));
            consultEntity.setArticles_count(jsonObject.getInt("articles_count"));
            consultEntity.setComments_count(jsonObject.getInt("comments_count"));
            consultEntity.setShare_url(jsonObject.getString("share_url"));
            consultEntity.setMonday_to_friday_service_time(jsonObject.getString("monday_to_friday_service_time"));//周一至周五服务时间
            consultEntity.setSaturday_to_sunday_service_time(jsonObject.getString("saturday_to_sunday_service_time"));//周六到周日服务时间
            consultEntity.setService_rate(jsonObject.getDouble("service_rate"));
            consultEntity.setProfessional_rate(jsonObject.getDouble("professional_rate"));
            consultEntity.setExplanation_rate(jsonObject.getDouble("explanation_rate"));
            consultEntity.setFeedback_time_rate(jsonObject.getDouble("feedback_time_rate"));
            consultEntity.setVisitors_count(jsonObject.getInt("visitors_count"));
            consultEntity.setViews_count(jsonObject.getInt("views_count"));
            consultEntity.setGender(jsonObject.getString("gender"));
            consultEntity.setPhone(jsonObject.getString("phone"));
            consultEntity.setEmail(jsonObject.getString("email"));
            consultEntity.setBirthday(jsonObject.getString("birthday"));
            //            文章
            if (jsonObject.has("articles")) {
                // Each key of the articles object becomes a tile label, and its value becomes that
                // label's count.
                Iterator<String> key = jsonObject.getJSONObject("articles").keys();
                while (key.hasNext()) {
                    String articles = key.next();
                    // The value is cast straight from Object, so each count must parse as an
                    // integer. A value such as 2.5 gives a Double and throws ClassCastException,
                    // which the JSONException catch does not handle.
                    int value = (int) jsonObject.getJSONObject("articles").get(articles);
                    articles_name.add(articles);
                    articles_num.add(value);
                }
            }
//            回答问题
            if (jsonObject.has("answers")) {
                Iterator<String> key = jsonObject.getJSONObject("answers").keys();
                while (key.hasNext()) {
                    String answers = key.next();
                    // The answers object follows the same key-to-label and value-to-count rule,
                    // with the same integer cast.
                    int value = (int) jsonObject.getJSONObject("answers").get(answers);
                    answers_name.add(answers);
                    answers_num.add(value);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reached even after a JSONException, so the screen redraws with whatever was parsed
        // before the error, and the cleared lists give empty tiles and zero totals.
        mHandler.obtainMessage(1).sendToTarget();
    }

    @Override
    public void onClick(View v) {
        // Only the editor view has this listener, so only its id is handled.
        switch (v.getId()) {
//            编辑个人信息(将model中数据传到下一个界面)
            case R.id.editor:
                Intent intent = new Intent(activity, UserSetting.class);
                Bundle bundle = new Bundle();
                // Sends whatever entity the last response produced, or null if none has arrived
                // yet.
                bundle.putSerializable("consultsEntity", consultEntity);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Runs whenever the page is reported visible and fetches the record again, so edits made
        // elsewhere show up on return.
        if (isVisibleToUser) {
            if (Tools.getSharedPreferencesValues(activity, "u_id") != null) {
                adviser_id = Tools.getSharedPreferencesValues(activity, "u_id");
                RequestInfo.getConsultInfo(activity, adviser_id, responseListener);
            }
        }
        // The parent is told the new visibility after the request has been started.
        super.setUserVisibleHint(isVisibleToUser);
    }
}
