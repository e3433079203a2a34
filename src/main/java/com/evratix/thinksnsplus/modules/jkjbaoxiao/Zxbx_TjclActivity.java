/*
 * Collects the photos for one claim and submits them: two single-image slots for the ID card
 * sides, and six grids whose images live in ArrayLists of ProgressImageBean, each list ending in
 * an empty add slot. Tapping a slot stores its type key and position in currentPhotoType and
 * currentPhotoPosition and opens the shared popup. The selector's result comes back through
 * onActivityResult to getPhotoSuccess, which shows the local image and starts an upload; progress
 * drives the slot's ProgressImageView, and success stores the returned node in a per-type ArrayMap
 * keyed by slot position. The next-step button checks that no upload is pending and that the maps
 * required for claimType are non-empty, then posts every map as a JSON array string.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.evratix.baseproject.impl.imageloader.glide.transformation.RoundedCornersTransformation;
import com.evratix.baseproject.impl.photo_act.DaggerPhotoSelectorImplComponent_act;
import com.evratix.baseproject.impl.photo_act.PhotoSelectorImpl_act;
import com.evratix.baseproject.impl.photo_act.PhotoSeletorImplModule_act;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.common.net.listener.ProgressRequestBody;
import com.evratix.common.utils.LogQ;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.base.Constantes;
import com.evratix.thinksnsplus.data.beans.ProgressImageBean;
import com.evratix.thinksnsplus.data.beans.RefreshPage;
import com.evratix.thinksnsplus.data.beans.UploadTaskParams;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.utils.AppBridge;
import com.evratix.thinksnsplus.utils.StatusbarUtil;
import com.evratix.thinksnsplus.utils.UIUtil;
import com.evratix.thinksnsplus.widget.EaseExpandGridView;
import com.evratix.thinksnsplus.widget.ProgressImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Implements the selector's callback interface; initData passes this activity as the listener when
 * it builds photoSelectorImpl.
 */
public class Zxbx_TjclActivity extends AppCompatActivity implements View.OnClickListener, PhotoSelectorImpl_act.IPhotoBackListener{
    /**
     * Type keys tag each grid adapter and travel through the picker and upload, so setPickedImage,
     * updateProgress, saveUploadResult and removeFromMap can choose the list, adapter and map; the
     * two ID-card slots use their view names as keys instead.
     */
    public static final String TYPE_CHARGE_BILL = "type_charge_bill";
    public static final String TYPE_OUT = "type_out";
    public static final String TYPE_REPORT = "type_report";
    public static final String TYPE_PROVE = "type_prove";
    public static final String TYPE_OTHER = "type_other";
    public static final String TYPE_CASE = "type_case";
    public ImageAdapter caseAdapter;

    /**
     * Single-image slot whose uploaded node goes to idCardFrontMap; the same view also shows that
     * upload's progress.
     */
    @BindView(R.id.tjcl_sfzzm)
    ProgressImageView tjcl_sfzzm;
    /**
     * Shown for claimType 1 and hidden for claimType 2 by initData.
     */
    @BindView(R.id.tjcl_zdzm)
    RelativeLayout tjcl_zdzm;
    /**
     * Hint image hidden once a picture is picked or uploaded for the front slot.
     */
    @BindView(R.id.tjcl_sfzzmjh)
    ImageView tjcl_sfzzmjh;
    @BindView(R.id.tjcl_sfzfmjh)
    ImageView tjcl_sfzfmjh;
    @BindView(R.id.grid_case)
    EaseExpandGridView gridCase;
    @BindView(R.id.grid_other)
    EaseExpandGridView gridOther;
    /**
     * Shown only for claimType 2.
     */
    @BindView(R.id.tjcl_zysfpj)
    RelativeLayout tjcl_zysfpj;
    @BindView(R.id.grid_report)
    EaseExpandGridView gridReport;
    @BindView(R.id.grid_in)
    EaseExpandGridView gridIn;
    /**
     * Single-image slot whose uploaded node goes to idCardBackMap; it is also its own progress
     * view.
     */
    @BindView(R.id.tjcl_sfzfm)
    ProgressImageView tjcl_sfzfm;


    @BindView(R.id.tjcl_qtcl)
    RelativeLayout tjcl_qtcl;
    private ImageAdapter proveAdapter;
    private ImageAdapter otherAdapter;
    private ImageAdapter reportAdapter;
    private ImageAdapter inAdapter;
    private ImageAdapter dischargeAdapter;
    /**
     * Shown for claimType 1, hidden for claimType 2.
     */
    @BindView(R.id.tjcl_blbg)
    RelativeLayout tjcl_blbg;

    @BindView(R.id.tjcl_cyxjre)
    RelativeLayout tjcl_cyxjre;

    @BindView(R.id.grid_prove)
    EaseExpandGridView gridProve;
    /**
     * Shown for claimType 1, hidden for claimType 2.
     */
    @BindView(R.id.tjcl_zybl)
    RelativeLayout tjcl_zybl;
    @BindView(R.id.grid_discharge)
    EaseExpandGridView gridDischarge;
    /**
     * Only key 0 is ever written, so a new upload replaces the previous node.
     */
    private ArrayMap<Integer,String> idCardBackMap = new ArrayMap<>();

    @Override
    public void getPhotoFailure(String errMessage) {
        ToastUtils.showToast(this, errMessage);
    }

    /**
     * Only the first returned photo is used. setPickedImage runs before uploadImage so a grid slot
     * already holds its local path, and a new trailing empty slot exists, before progress
     * callbacks look up the list at that position. For the ID-card slots position[0] is whatever
     * grid position was stored last, since showPhotoPicker does not change it for them; the
     * ID-card branches ignore it.
     */
    @Override
    public void getPhotoSuccess(List<ImageBean> photoList, String currentPhotoType, int... position) {
        if (photoList.isEmpty()) {
            return;
        }
        String imgUrl = photoList.get(0).getImgUrl();
        setPickedImage(imgUrl, currentPhotoType, position[0]);
        uploadImage(imgUrl, currentPhotoType, position[0]);

    }

    /**
     * Passes the type and position stored by showPhotoPicker, so the pick is routed to the slot
     * that opened the picker.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        photoSelectorImpl.onActivityResult(requestCode, resultCode, data, currentPhotoType, currentPhotoPosition);
    }
    /**
     * Filled by componentInject; uploadImage needs it, so injection must happen before any picker
     * is shown.
     */
    @Inject
    UpLoadRepository upLoadRepository;
    private RxPermissions rxPermissions;
    private CompositeSubscription compositeSubscription;
    private ActionPopupWindow actionPopupWindow;
    private String token;
    private PhotoSelectorImpl_act photoSelectorImpl;
    /**
     * Claim id from the intent, default 1; it is appended to the submit URL and to the page opened
     * after a successful submit.
     */
    private int id;
    /**
     * Nodes of the TYPE_PROVE grid, keyed by slot position.
     */
    private ArrayMap<Integer, String> diagnosisMap = new ArrayMap<>();
    /**
     * Set by showPhotoPicker and read back in onActivityResult; one pick is in progress at a time,
     * so one pair of fields is enough.
     */
    private String currentPhotoType;
    private int currentPhotoPosition;
    /**
     * Nodes of the TYPE_REPORT grid, keyed by slot position.
     */
    private ArrayMap<Integer, String> pathologicalReportMap = new ArrayMap<>();
    /**
     * Nodes of the TYPE_CASE grid, keyed by slot position.
     */
    private ArrayMap<Integer, String> admissionNoteMap = new ArrayMap<>();
    /**
     * Nodes of the TYPE_OTHER grid, keyed by slot position.
     */
    private ArrayMap<Integer, String> otherDataMap = new ArrayMap<>();
    /**
     * Last answer to the camera permission request.
     */
    private boolean cameraGranted = false;
    private Unbinder unbinder;
    /**
     * 1 or 2 selects which sections are shown and which maps must be non-empty; any other value
     * leaves the layout as inflated and the next-step button then does nothing.
     */
    private int claimType;
    /**
     * Only key 0 is ever written, so a new upload replaces the previous node.
     */
    private ArrayMap<Integer, String> idCardFrontMap = new ArrayMap<>();

    /**
     * Fills upLoadRepository from the app component; onCreate runs this after binding views and
     * before initData.
     */
    private void componentInject() {
        DaggerZxbx_TjclComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .build()
                .inject(this);
    }
    /**
     * ButterKnife routes the four listed ids here.
     */
    @Override
    @OnClick({R.id.ll_common_back, R.id.tjcl_xyb, R.id.tjcl_sfzzm, R.id.tjcl_sfzfm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.tjcl_xyb:
                // Checked first, so a submit never goes out while a started upload has not yet
                // stored its node.
                if (uploading) {
                    ToastUtils.showToast(this, getString(R.string.toast_upload_can_not_submit));
                    return;
                }
                // claimType 1 needs both ID-card sides plus the diagnosis, discharge summary,
                // pathological report, admission note and other-data maps; any empty map shows a
                // toast instead of submitting.
                if (claimType==1){
                    if (idCardFrontMap.size()<=0||
                            idCardBackMap.size()<=0||
                            diagnosisMap.size()<=0||
                            dischargeSummaryMap.size()<=0||
                            pathologicalReportMap.size()<=0||
                            admissionNoteMap.size()<=0||
                            otherDataMap.size()<=0){
                        Toast.makeText(this, "请填写必填信息，每个最少一张", Toast.LENGTH_SHORT).show();
                    }else{
                        submit();
                    }
                }else if (claimType==2){
                    // claimType 2 needs the fee bill map instead of the diagnosis, pathological
                    // report and admission note maps.
                    if ( idCardFrontMap.size()<=0||
                            idCardBackMap.size()<=0||
                            feeBillMap.size()<=0||
                            dischargeSummaryMap.size()<=0||otherDataMap.size()<=0){
                        Toast.makeText(this, "请填写必填信息，每个最少一张", Toast.LENGTH_SHORT).show();
                    }else{
                        submit();
                    }
                }

                break;

            case R.id.tjcl_sfzzm:
                // No position is passed, so currentPhotoPosition keeps its previous value. show()
                // is called here because showPhotoPicker returns early once the popup exists.
                showPhotoPicker("tjcl_sfzzm");
                actionPopupWindow.show();
                break;
            case R.id.tjcl_sfzfm:
                showPhotoPicker("tjcl_sfzfm");
                actionPopupWindow.show();
                break;
            default:
                break;
        }
    }

    /**
     * Reads the claim id and type from the intent (both default to 1) and shows the sections for
     * that type. It then builds the selector and the grids; it needs the views bound by onCreate.
     */
    private void initData() {
        Intent intent = getIntent();
        id = intent.getIntExtra("id", 1);
        claimType = intent.getIntExtra("claim_type", 1);
        if(claimType==1){
            tjcl_zysfpj.setVisibility(View.GONE);
            tjcl_zdzm.setVisibility(View.VISIBLE);
            tjcl_blbg.setVisibility(View.VISIBLE);
            tjcl_zybl.setVisibility(View.VISIBLE);
        }else if(claimType==2){
            tjcl_blbg.setVisibility(View.GONE);
            tjcl_zybl.setVisibility(View.GONE);
            tjcl_zdzm.setVisibility(View.GONE);
            tjcl_zysfpj.setVisibility(View.VISIBLE);
        }

        // The token is read once here and reused by submit.
        token = AppApplication.getInstance().getAppComponent().getAuthRepository().getAuthBean().getToken();
        // The selector gets this activity both as host and as IPhotoBackListener, so picks arrive
        // in getPhotoSuccess and getPhotoFailure.
        photoSelectorImpl = DaggerPhotoSelectorImplComponent_act.builder()
                .photoSeletorImplModule_act(new PhotoSeletorImplModule_act(this, this, 0))
                .build()
                .photoSelectorImpl();
        initGrids();
    }

    /**
     * Each adapter holds the same ArrayList object as its field, so adding to a list and notifying
     * the adapter updates the grid.
     */
    private void initGrids() {
        dischargeAdapter = new ImageAdapter(this, dischargeList, TYPE_CHARGE_BILL);
        gridDischarge.setAdapter(dischargeAdapter);
        inAdapter = new ImageAdapter(this, inList, TYPE_OUT);
        gridIn.setAdapter(inAdapter);
        reportAdapter = new ImageAdapter(this, reportList, TYPE_REPORT);
        gridReport.setAdapter(reportAdapter);
        proveAdapter = new ImageAdapter(this, proveList, TYPE_PROVE);
        gridProve.setAdapter(proveAdapter);
        caseAdapter = new ImageAdapter(this, caseList, TYPE_CASE);
        gridCase.setAdapter(caseAdapter);
        otherAdapter = new ImageAdapter(this, otherList, TYPE_OTHER);
        gridOther.setAdapter(otherAdapter);

        // Seeds every list with one empty bean, the add slot; this runs after setAdapter so the
        // notify reaches an attached grid.
        addEmptyItem(dischargeAdapter,dischargeList);
        addEmptyItem(inAdapter,inList);
        addEmptyItem(reportAdapter,reportList);
        addEmptyItem(proveAdapter,proveList);
        addEmptyItem(caseAdapter,caseList);
        addEmptyItem(otherAdapter,otherList);
    }


    /**
     * Posts all nine maps whatever the claim type; buildJsonArray turns an empty map into "[]",
     * and description is always sent empty. The tag lets onDestroy cancel a request that is still
     * running.
     */
    private void submit() {
        OkGo.<String>post(Constantes.CLAIM_MATERIAL_URL + id)
                .tag(this)
                .headers("Authorization", " Bearer " + token)
                .params("claim_type", claimType, new boolean[0])
                .params("id_card_front", buildJsonArray(idCardFrontMap), new boolean[0])
                .params("id_card_back", buildJsonArray(idCardBackMap), new boolean[0])
                .params("fee_bill", buildJsonArray(feeBillMap), new boolean[0])
                .params("discharge_summary", buildJsonArray(dischargeSummaryMap), new boolean[0])
                .params("pathological_report", buildJsonArray(pathologicalReportMap), new boolean[0])
                .params("admission_note", buildJsonArray(admissionNoteMap), new boolean[0])
                .params("other_data", buildJsonArray(otherDataMap), new boolean[0])
                .params("description", "", new boolean[0])
                .params("diagnosis", buildJsonArray(diagnosisMap), new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The body is parsed before the status check, and both branches toast its
                        // "message" field. Only code 200 counts as success; a 201, for example,
                        // takes the else branch and only shows the message.
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        if (response.code() == 200) {
                            String message = jsonObject.getString("message");
                            ToastUtils.showToast(Zxbx_TjclActivity.this, message);
                            // Posted with the "refresh" tag, so EventBus subscribers registered
                            // for that tag receive the RefreshPage.
                            EventBus.getDefault().post(new RefreshPage(1),"refresh");
                            // Opens the claim's page through AppBridge with this id, then finish
                            // closes the material screen.
                            AppBridge.openPage(Zxbx_TjclActivity.this,"qmjk://reimbursement?id="+id);
                            finish();
                        } else {
                            ToastUtils.showToast(Zxbx_TjclActivity.this, jsonObject.getString("message"));
                        }
                    }
                });
    }

    /**
     * Order matters: the layout must be set before ButterKnife binds, injection before initData,
     * and initData before any tap, because taps use photoSelectorImpl and the grids.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusbarUtil.initBlackLight(this);
        setContentView(R.layout.activity_zxbx__tjcl);
        unbinder = ButterKnife.bind(this);
        rxPermissions = new RxPermissions(this);
        componentInject();
        initData();
    }

    @Override
    public void onDestroy() {
        // Cancels the tagged submit, unbinds views and unsubscribes uploads, so no callback runs
        // against unbound views afterwards.
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
        unsubscribeAll();
    }

    private void initListeners() {

    }

    private void initState() {

    }


    private void unsubscribeAll() {
        // Null when no upload was ever started.
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
        }
    }

    public boolean isAvailable() {
        return true;
    }

    /**
     * Inner, not static, so it can call showPhotoPicker, reach the enclosing maps through
     * removeFromMap, and use the activity's inflater.
     */
    public class ImageAdapter extends BaseAdapter {
        /**
         * WIDTH and HEIGHT go to UIUtil.setViewSize for the image and progress views; MIN_HEIGHT
         * is converted by UIUtil.getRealSize into the minimum row height.
         */
        private static final int WIDTH = 164;
        private static final int HEIGHT = 104;
        private static final int MIN_HEIGHT = 146;

        private Context context;
        private LayoutInflater inflater;
        private String type;
        private ArrayList<ProgressImageBean> list = new ArrayList<>(3);
        private int cornerRadius;
        private RoundedCornersTransformation transformation;

        /**
         * updateProgress reads this map to find the view that shows a slot's upload progress.
         */
        public ArrayMap<Integer, View> getProgressViews() {
            return progressViews;
        }

        public void setProgressViews(ArrayMap<Integer, View> progressViews) {
            this.progressViews = progressViews;
        }

        // progress views of the grid items, keyed by position
        private ArrayMap<Integer, View> progressViews = new ArrayMap<>();
        /**
         * Minimum item height after conversion, applied at the end of getView.
         */
        private int minHeight;

        public ImageAdapter(Context context, ArrayList<ProgressImageBean> list, String type) {
            this.context = context;
            this.list = list;
            // Uses the enclosing activity's inflater rather than one from the context argument.
            this.inflater = Zxbx_TjclActivity.this.getLayoutInflater();
            this.type = type;

            cornerRadius = context.getResources().getDimensionPixelOffset(R.dimen.dp_2);
            transformation = new RoundedCornersTransformation(context, cornerRadius, cornerRadius,RoundedCornersTransformation.CornerType.ALL);
            minHeight = (int) UIUtil.getRealSize(MIN_HEIGHT);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            // A new view is inflated on every call and convertView is not reused, so each call
            // stores a fresh progress view under its position. updateProgress then always reaches
            // the view created most recently for that slot.
            convertView = inflater.inflate(R.layout.item_upload_image,parent,false);
            holder = new ViewHolder();
            holder.root = convertView;
            holder.bg = (ImageView) convertView.findViewById(R.id.iv_bg);
            holder.add = (ImageView) convertView.findViewById(R.id.iv_add);
            holder.delete = (ImageView) convertView.findViewById(R.id.iv_delete);
            holder.progressLayer = convertView.findViewById(R.id.layer_progress);
            holder.progress = (ProgressImageView) convertView.findViewById(R.id.iv_progress);
            progressViews.put(position,holder.progress);

            UIUtil.setViewSize(holder.bg,WIDTH,HEIGHT);
            UIUtil.setViewSize(holder.progress,WIDTH,HEIGHT);

            // A bean with no local path is drawn as the add slot with no progress layer. Otherwise
            // Glide loads the local file, and the progress layer stays up until the bean's
            // progress-end flag is set.
            ProgressImageBean progressImageBean = list.get(position);
            String url = progressImageBean.getLocalPath();
            if (TextUtils.isEmpty(url)) {
                holder.add.setVisibility(View.VISIBLE);

                holder.progressLayer.setVisibility(View.GONE);
            } else {
                holder.add.setVisibility(View.GONE);
                Glide.with(context).load(url).into(holder.bg);
                if (progressImageBean.isProgressEnd()) {
                    holder.progressLayer.setVisibility(View.GONE);
                } else {
                    holder.progressLayer.setVisibility(View.VISIBLE);
                }
            }
            // the last item is the empty "add" slot and cannot be deleted
            if (position == list.size() - 1) {
                holder.delete.setVisibility(View.GONE);
            } else {
                holder.delete.setVisibility(View.VISIBLE);
            }

            // Any slot, filled or empty, opens the picker for its own position. Picking on a
            // filled slot replaces its path; setPickedImage adds a new empty slot only when the
            // picked position was the last one.
            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    showPhotoPicker(type,position);
                    actionPopupWindow.show();
                }
            });


            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the bean, redraws, then shifts the stored nodes so their keys match
                    // the beans' new positions. Example: nodes at 0, 1 and 2, delete 1, and the
                    // node that was at 2 is now keyed 1.
                    if (list.size()>position){
                        list.remove(position);
                        notifyDataSetChanged();
                        gridDischarge.invalidate();
                        removeFromMap(type,position);
                    }

                }
            });

            // Layout params are present only after the view has been laid out; rows shorter than
            // minHeight are raised to it.
            ViewGroup.LayoutParams lp = convertView.getLayoutParams();
            if (lp != null) {
                if (lp.height < minHeight) {
                    lp.height = minHeight;
                    convertView.setLayoutParams(lp);
                }
            }
            return convertView;
        }

        /**
         * Uses the same type-to-map pairing as saveUploadResult, so deleting a slot removes the
         * node its upload stored.
         */
        private void removeFromMap(String type, int position) {
            switch (type){
                case TYPE_CHARGE_BILL:
                    removeAt(dischargeSummaryMap, position);
                    break;
                case TYPE_OUT:
                    removeAt(feeBillMap, position);
                    break;
                case TYPE_REPORT:
                    removeAt(pathologicalReportMap, position);
                    break;
                case TYPE_PROVE:
                    removeAt(diagnosisMap, position);
                    break;
                case TYPE_CASE:
                    removeAt(admissionNoteMap, position);
                    break;
                case TYPE_OTHER:
                    removeAt(otherDataMap, position);
                    break;

            }
        }

        /**
         * Drops the node at the deleted slot; the nodes after it move up one slot, as the grid's
         * pictures do.
         */
        private void removeAt(ArrayMap<Integer, String> map, int position) {
            // Example: {0:a, 1:b, 2:c} with position 1 becomes {0:a, 2:c} after the remove, then
            // {0:a, 1:c}. Keys are rebuilt into a new map because an entry's key cannot change
            // during iteration.
            map.remove(position);
            ArrayMap<Integer, String> moved = new ArrayMap<>();
            for (Map.Entry<Integer, String> entry : map.entrySet()) {
                moved.put(entry.getKey() > position ? entry.getKey() - 1 : entry.getKey(), entry.getValue());
            }
            map.clear();
            map.putAll(moved);
        }

        /**
         * Holds one item's views; getView builds a new holder on each call, so it is not reused
         * through tags.
         */
        public class ViewHolder {
            View root;
            ImageView bg;
            ImageView add;
            ImageView delete;
            View progressLayer;
            ProgressImageView progress;
        }

    }
    /**
     * Backing lists for the grids; the last element of each is the empty add slot, which has its
     * delete button hidden.
     */
    ArrayList<ProgressImageBean> dischargeList = new ArrayList<>();
    ArrayList<ProgressImageBean> inList = new ArrayList<>();
    ArrayList<ProgressImageBean> reportList = new ArrayList<>();
    ArrayList<ProgressImageBean> proveList = new ArrayList<>();
    ArrayList<ProgressImageBean> caseList = new ArrayList<>();


    ArrayList<ProgressImageBean> otherList = new ArrayList<>();
    /**
     * Nodes of the TYPE_OUT grid, keyed by slot position.
     */
    private ArrayMap<Integer, String> feeBillMap= new ArrayMap<>();

    /**
     * A new bean has no local path, so getView draws it as the add slot.
     */
    private void addEmptyItem(ImageAdapter imageAdapter, ArrayList<ProgressImageBean> mList) {
        ProgressImageBean progressImageBean = new ProgressImageBean();
        mList.add(progressImageBean);
        imageAdapter.notifyDataSetChanged();
    }

    // Joins the non-empty values into a JSON string array, e.g. ["a","b"]
    private String buildJsonArray(ArrayMap<Integer, String> source) {
        // Empty values are skipped, and a null or empty map yields "[]". Example: {0:"a", 2:"",
        // 3:"b"} gives ["a","b"]. ArrayMap keeps entries ordered by key hash, and an Integer's
        // hash is its value, so nodes come out in slot order.
        StringBuilder array = new StringBuilder();
        array.append("[");
        if (source != null && source.size() > 0) {
            Iterator<Map.Entry<Integer, String>> iterator = source.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, String> entry = iterator.next();
                String content = entry.getValue();
                if (!TextUtils.isEmpty(content)) {
                    array.append("\"");
                    array.append(content);
                    array.append("\"");
                    array.append(",");
                }
            }
        }
        // Every appended value is followed by a comma, so the last comma is the trailing
        // separator. When nothing was appended none is found and the result is "[]".
        int index = array.lastIndexOf(",");
        if (index != -1) {
            array.replace(index, index + 1, "");
        }
        array.append("]");
        return array.toString();
    }

    /**
     * For grid keys, position indexes the list directly, so it must be in range. The bean gets the
     * local path, and a new empty bean is appended only when the last slot was filled. For the
     * ID-card keys, Glide loads the file into the slot's image and hides its hint.
     */
    private void setPickedImage(String localPath, String currentPhotoType, int position) {
        switch (currentPhotoType) {
            case TYPE_CHARGE_BILL:
                ProgressImageBean progressImageBean = dischargeList.get(position);
                if (progressImageBean != null) {
                    progressImageBean.setLocalPath(localPath);

                    ProgressImageBean progressImageBean1 = new ProgressImageBean();
                    // Example: a list holding only [empty] has size 1; picking at 0 fills it and
                    // appends a new empty bean, giving size 2.
                    if (position == dischargeList.size() - 1) {
                        dischargeList.add(progressImageBean1);
                    }
                    dischargeAdapter.notifyDataSetChanged();
                }
                break;
            case TYPE_OUT:
                ProgressImageBean progressImageBean2 = inList.get(position);
                if (progressImageBean2 != null) {
                    progressImageBean2.setLocalPath(localPath);

                    ProgressImageBean progressImageBean1 = new ProgressImageBean();
                    if (position == inList.size() - 1) {
                        inList.add(progressImageBean1);
                    }
                    inAdapter.notifyDataSetChanged();
                }
                break;
            case TYPE_REPORT:
                ProgressImageBean progressImageBean3 = reportList.get(position);
                if (progressImageBean3 != null) {
                    progressImageBean3.setLocalPath(localPath);

                    ProgressImageBean progressImageBean1 = new ProgressImageBean();
                    if (position == reportList.size() - 1) {
                        reportList.add(progressImageBean1);
                    }
                    reportAdapter.notifyDataSetChanged();
                }
                break;
            case TYPE_PROVE:
                ProgressImageBean progressImageBean4 = proveList.get(position);
                if (progressImageBean4 != null) {
                    progressImageBean4.setLocalPath(localPath);

                    ProgressImageBean progressImageBean1 = new ProgressImageBean();
                    if (position == proveList.size() - 1) {
                        proveList.add(progressImageBean1);
                    }
                    proveAdapter.notifyDataSetChanged();
                }
                break;
            case TYPE_CASE:
                ProgressImageBean progressImageBean5 = caseList.get(position);
                if (progressImageBean5 != null) {
                    progressImageBean5.setLocalPath(localPath);

                    ProgressImageBean progressImageBean1 = new ProgressImageBean();
                    if (position == caseList.size() - 1) {
                        caseList.add(progressImageBean1);
                    }
                    caseAdapter.notifyDataSetChanged();
                }
                break;
            case TYPE_OTHER:
                ProgressImageBean progressImageBean6 = otherList.get(position);
                if (progressImageBean6 != null) {
                    progressImageBean6.setLocalPath(localPath);

                    ProgressImageBean progressImageBean1 = new ProgressImageBean();
                    if (position == otherList.size() - 1) {
                        otherList.add(progressImageBean1);
                    }
                    otherAdapter.notifyDataSetChanged();
                }
                break;
            case "tjcl_sfzzm":
                Glide.with(this)
                        .load(localPath)
                        .centerCrop()
                        .into(tjcl_sfzzm.getImageView());
                tjcl_sfzzmjh.setVisibility(View.GONE);

                break;
            case "tjcl_sfzfm":
                Glide.with(this)
                        .load(localPath)
                        .centerCrop()
                        .into(tjcl_sfzfm.getImageView());
                tjcl_sfzfmjh.setVisibility(View.GONE);

                break;
        }
    }


    /**
     * Varargs so the ID-card slots can call it without a position. The type and position must be
     * recorded on every call, even when the popup already exists, because onActivityResult reads
     * them.
     */
    private void showPhotoPicker(String type, int... position) {
        currentPhotoType = type;
        if (position != null && position.length > 0) {
            currentPhotoPosition = position[0];
        }
        // the popup is built once and reused afterwards
        if (actionPopupWindow != null) {
            return;
        }

        actionPopupWindow = ActionPopupWindow.builder()
                .item1Str(getString(R.string.choose_from_photo))
                .item2Str(getString(R.string.choose_from_camera))
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(Zxbx_TjclActivity.this)
                .item1ClickListener(() -> {
                    // Opens the selector, then hides the popup.
                    photoSelectorImpl.getPhotoListFromSelector(1, null);
                    actionPopupWindow.hide();
                })
                .item2ClickListener(() -> {
                    // Permission is requested on every camera tap; when it is denied the popup
                    // stays open and no capture starts.
                    rxPermissions.request(Manifest.permission.CAMERA)
                            .subscribe(new Action1<Boolean>() {
                                @Override
                                public void call(Boolean aBoolean) {
                                    cameraGranted = aBoolean;
                                    if (!cameraGranted)
                                        return;
                                    photoSelectorImpl.getPhotoFromCamera(null);
                                    actionPopupWindow.hide();
                                }
                            });
                })
                .bottomClickListener(() -> actionPopupWindow.hide())
                .build();
    }




    /**
     * Nodes of the TYPE_CHARGE_BILL grid, keyed by slot position.
     */
    private ArrayMap<Integer, String> dischargeSummaryMap = new ArrayMap<>();
    /**
     * True while any upload has not saved its node or failed; checked before submitting.
     */
    private boolean uploading = false;
    /**
     * Count of started uploads that have not finished. It is incremented in uploadImage and
     * decremented on the UI thread in finishUpload.
     */
    private int pendingUploads = 0;

    /**
     * Example: two uploads start, so the count is 2; one finishes, giving 1 with uploading still
     * true; the other finishes, giving 0 and uploading false.
     */
    private void finishUpload() {
        runOnUiThread(() -> {
            pendingUploads--;
            uploading = pendingUploads > 0;
        });
    }

    /**
     * The counter and flag are raised before the request starts, so the submit check blocks at
     * once.
     */
    public void uploadImage(final String filePath, final String type, final int position) {
        pendingUploads++;
        uploading = true;

        UploadTaskParams params = new UploadTaskParams(filePath, "public");
        Subscription subscription = upLoadRepository.doUploadTask(params, new ProgressRequestBody.ProgressRequestListener() {
            @Override
            public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                // Progress callbacks are moved onto the UI thread because they touch views.
                // uploading stays true until every started upload has saved its node or failed.
                runOnUiThread(() -> {
                    // Runs on the UI thread because it sets views and reads the adapter lists.
                    updateProgress(type, contentLength, bytesWritten, done, position);
                });
            }
        }).subscribe(new BaseSubscribeForV2<UploadTaskResult>() {
            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                finishUpload();
            }

            @Override
            public void onSuccess(UploadTaskResult uploadTaskResult) {
                // Saving the node and lowering the count run in one UI-thread block, so uploading
                // turns false only after the node is in its map.
                runOnUiThread(() -> {
                    saveUploadResult(uploadTaskResult.getUri(), uploadTaskResult.getNode(), type, position);
                    finishUpload();
                });
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                // Failure and exception also lower the count, so a failed upload does not block
                // submit. Its slot keeps the local image but gets no node, and the required-map
                // check then decides whether submit may proceed.
                finishUpload();
            }
        });
        // Kept so onDestroy can unsubscribe it.
        addSubscription(subscription);
    }

    /**
     * Grid keys find the progress view registered by getView for the position and the bean at that
     * index. ID-card keys use the slot views themselves with no bean, so they have no progress-end
     * flag.
     */
    private void updateProgress(String type, long contentLength, long bytesWritten, boolean done, int position) {
        ProgressImageBean progressImageBean = null;
        ProgressImageView progressView = null;
        switch (type) {
            case TYPE_CHARGE_BILL:
                progressView = (ProgressImageView) dischargeAdapter.getProgressViews().get(position);
                progressImageBean = dischargeList.get(position);
                break;
            case TYPE_OUT:
                progressView = (ProgressImageView) inAdapter.getProgressViews().get(position);
                progressImageBean = inList.get(position);
                break;
            case TYPE_REPORT:
                progressView = (ProgressImageView) reportAdapter.getProgressViews().get(position);
                progressImageBean = reportList.get(position);
                break;
            case TYPE_PROVE:
                progressView = (ProgressImageView) proveAdapter.getProgressViews().get(position);
                progressImageBean = proveList.get(position);
                break;
            case TYPE_CASE:
                progressView = (ProgressImageView) caseAdapter.getProgressViews().get(position);
                progressImageBean = caseList.get(position);
                break;
            case TYPE_OTHER:
                progressView = (ProgressImageView) otherAdapter.getProgressViews().get(position);
                progressImageBean = otherList.get(position);
                break;
            case "tjcl_sfzzm":
                progressView = tjcl_sfzzm;

                break;
            case "tjcl_sfzfm":
                progressView = tjcl_sfzfm;

                break;
        }


        updateProgressView(progressView, contentLength, bytesWritten, done, progressImageBean);
    }

    // progress values are kept in KB
    private void updateProgressView(ProgressImageView progressView, long contentLength, long bytesWritten, boolean done, ProgressImageBean progressImageBean) {
        // Example: a contentLength of 2,560,000 gives max 2500, and bytesWritten of 1,024,000
        // gives progress 1000; done forces progress to 2500. A file under 1024 bytes gives max 0.
        int max = (int) (contentLength/1024);
        // The max is set whenever it differs from this file's, so a view used for a second upload
        // takes the new file's max.
        if (progressView.getMaxProgress()!=max){
            progressView.setMaxProgress(max);
        }
        int progress = (int)(bytesWritten/1024);
        if (done){
            progress = max;
        }
        int maxProgress = tjcl_sfzzm.getMaxProgress();
        LogQ.d(Zxbx_TjclActivity.class,"onRequestProgress 2 , max = "+max +", progress = "+progress+", view max = "+maxProgress);
        progressView.setProgress(progress);
        // Only grid beans get the flag. getView reads it to hide the progress layer, and that
        // happens when the grid is next redrawn, because nothing here notifies the adapter.
        if (done && progressImageBean != null) {
            boolean loadCompleted = progressImageBean.isProgressEnd();
            LogQ.d(Zxbx_TjclActivity.class,"updateUploadProgress is done  = " + loadCompleted);
            progressImageBean.setProgressEnd(true);
        }
    }

    public void uploadImage(final String filePath, ProgressImageView progressView) {


        UploadTaskParams params = new UploadTaskParams(filePath, "public");
        Subscription subscription = upLoadRepository.doUploadTask(params, new ProgressRequestBody.ProgressRequestListener() {
            @Override
            public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {

                LogQ.d(Zxbx_TjclActivity.class,"onRequestProgressbytewritten = "+bytesWritten+" contentlength = "+contentLength +", done = "+done);
                int max = (int) (contentLength/1024);
                if (progressView.getMaxProgress()<=0){
                    progressView.setMaxProgress(max);
                }
                int progress = (int)(bytesWritten/1024);
                if (done){
                    progress = max;
                }
                int maxProgress = tjcl_sfzzm.getMaxProgress();
                LogQ.d(Zxbx_TjclActivity.class,"onRequestProgress 2 , max = "+max +", progress = "+progress+", view max = "+maxProgress);
                progressView.setProgress(progress);



            }
        }).subscribe(new BaseSubscribeForV2<UploadTaskResult>() {
            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
            }

            @Override
            public void onSuccess(UploadTaskResult uploadTaskResult) {
                runOnUiThread(()->{
                });
            }

            @Override
            public void onException(Throwable e) {
                super.onException(e);
            }
        });
        addSubscription(subscription);
    }

    /**
     * Grid nodes are keyed by slot position, so a repeat upload for the same slot replaces the
     * earlier node. ID-card nodes always use key 0, and their hint image is hidden once the node
     * is stored.
     */
    private void saveUploadResult(String uri, String node, String type, int position) {

        switch (type) {
            case TYPE_CHARGE_BILL:
                dischargeSummaryMap.put(position, node);
                break;
            case TYPE_OUT:
                feeBillMap.put(position, node);
                break;
            case TYPE_REPORT:
                pathologicalReportMap.put(position, node);
                break;
            case TYPE_PROVE:
                diagnosisMap.put(position, node);
                break;
            case TYPE_CASE:
                admissionNoteMap.put(position, node);
                break;
            case TYPE_OTHER:
                otherDataMap.put(position, node);
                break;
            case "tjcl_sfzzm":
                idCardFrontMap.put(0, node);
                tjcl_sfzzmjh.setVisibility(View.GONE);

                break;
            case "tjcl_sfzfm":
                idCardBackMap.put(0, node);
                tjcl_sfzfmjh.setVisibility(View.GONE);

                break;
        }
    }

    /**
     * The composite is created on first use; unsubscribeAll cancels everything added here.
     */
    public void addSubscription(Subscription subscription) {
        if (compositeSubscription == null) {
            compositeSubscription = new CompositeSubscription();
        }
        this.compositeSubscription.add(subscription);
    }


}
