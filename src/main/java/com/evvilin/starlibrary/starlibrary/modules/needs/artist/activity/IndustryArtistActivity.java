/*
 * Lets the user pick industries from a three-level tree shown as three linked RecyclerView
 * columns, and returns the picks to the caller. initData builds the adapters and restores an
 * earlier selection from intent extras. getData then parses the "hangye" JSON into a flat node
 * list, links parents to children through map2 and rebuilds the group strings for the restored
 * leaves. The listeners in initListener keep several parallel structures in step on each toggle:
 * sidList and nameList for the tag row, per-level sid and name lists, group strings in the
 * baocunlist fields, and sidChooseList for column highlighting. Saving concatenates the groups and
 * returns everything with result code 1001.
 */
package com.evvilin.starlibrary.starlibrary.modules.needs.artist.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hhl.library.FlowTagLayout;
import com.hhl.library.OnTagClickListener;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.modules.needs.artist.adapter.IndustryArtistAdapter;
import com.evvilin.starlibrary.starlibrary.modules.needs.artist.adapter.IndustryTagAdapter;
import com.evvilin.starlibrary.starlibrary.modules.order.bean.StarArea;
import com.evvilin.starlibrary.starlibrary.utils.AdvanceDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 行业选择
 */
public class IndustryArtistActivity extends BaseActivity{

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.rl_base_left)
    RelativeLayout rlBaseLeft;
    @BindView(R.id.rl_base_right)
    RelativeLayout rlBaseRight;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    @BindView(R.id.rv_industry_linkage1)
    RecyclerView rvIndustryLinkage1;
    @BindView(R.id.rv_industry_linkage2)
    RecyclerView rvIndustryLinkage2;
    @BindView(R.id.rv_industry_linkage3)
    RecyclerView rvIndustryLinkage3;
    @BindView(R.id.ftl_industry_select)
    FlowTagLayout ftlIndustrySelect;
    @BindView(R.id.tv_industry_count)
    TextView tv_industry_count;

    /**
     * Backing lists of columns 1, 2 and 3. The code only refills them in place with clear and
     * addAll, then calls notifyDataSetChanged on the adapter built on the same list.
     */
    private List<StarArea.DataBeanX.DataBean> list1;
    private List<StarArea.DataBeanX.DataBean> list2;
    private List<StarArea.DataBeanX.DataBean> list3;
    /**
     * Every node parsed from the JSON, kept flat. A node's fid points to its parent's id, and "0"
     * marks a top-level node.
     */
    private List<StarArea.DataBeanX.DataBean> list;
    /**
     * Maps a node id to its direct children. getData fills it for every level-1 and level-2 node,
     * even when the child list is empty. The click handlers treat an empty list as a selectable
     * leaf and rely on the key being present.
     */
    private Map<String,List<StarArea.DataBeanX.DataBean>> map2;
    /**
     * adapter1, adapter2 and adapter3 drive columns 1 to 3; each is handed sidChooseList again
     * after every change.
     */
    private IndustryArtistAdapter adapter1,adapter2,adapter3;
    private IndustryTagAdapter<String> industryTagAdapter;//展示已选择的行业 一二三级的标签
    /**
     * sidList and nameList are parallel: index i of each describes the same selected leaf. That
     * index is also the tag's position in ftlIndustrySelect, because the tags are rebuilt from
     * nameList.
     */
    private List<String> sidList;
    private ArrayList<String> nameList;
    /**
     * Per-level lists of selected leaves. The tag click decides which level a tag belongs to by
     * checking which of sidList1, sidList2 or sidList3 holds its sid.
     */
    private List<String> sidList1;
    private ArrayList<String> nameList1;//一级行业
    private List<String> sidList2;
    private ArrayList<String> nameList2;//二级行业
    private List<String> sidList3;
    private ArrayList<String> nameList3;//三级行业
    private ArrayList<String> baocunlist;//保存选中行业列表
    /**
     * Selected level-1 leaves, stored as names with '/' turned into '?'.
     */
    private ArrayList<String> baocunlist1;
    /**
     * Level-2 groups of the form parent-child/child, one string per level-1 parent. '/' inside
     * names becomes '?' so the child separator stays unambiguous. Example: picking A and then B
     * under Film gives Film-A, then Film-A/B.
     */
    private ArrayList<String> baocunlist2;
    /**
     * Level-3 groups of the form level1-level2-child/child. Lookups match a group by its middle
     * segment only.
     */
    private ArrayList<String> baocunlist3;
    /**
     * Sids used by the adapters for highlighting: each selected leaf plus its ancestors. An
     * ancestor sid is added once when a group string containing it is created and removed once
     * when that group disappears, so it appears once per group rather than once per child.
     */
    private ArrayList<String> sidChooseList;
    /**
     * Index in list1 of the row whose children are shown in column 2.
     */
    private int position1 = 0;
    /**
     * Index in list2 of the row whose children fill column 3. The initial 0 matches the
     * first-child fill done at the end of getData.
     */
    private int position2 = 0;

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_industry);
    }

    @Override
    public void initView() {
        super.initView();
        tvBaseTitle.setText("行业");
        // Shows the right title-bar button, which setOnClick handles as save.
        rlBaseRight.setVisibility(View.VISIBLE);
        tvBaseRight.setText("保存");
    }

    @Override
    public void initData() {
        // The count label is hidden on this screen.
        tv_industry_count.setVisibility(View.GONE);
        industryTagAdapter = new IndustryTagAdapter<String>(this);
        ftlIndustrySelect.setAdapter(industryTagAdapter);
        list1 = new ArrayList<>();
        list2 = new ArrayList<>();
        list3 = new ArrayList<>();
        list = new ArrayList<>();
        map2 = new HashMap<>();
        sidList = new ArrayList<>();
        nameList = new ArrayList<>();
        sidList1 = new ArrayList<>();
        nameList1 = new ArrayList<>();
        sidList2 = new ArrayList<>();
        nameList2 = new ArrayList<>();
        sidList3 = new ArrayList<>();
        nameList3 = new ArrayList<>();
        baocunlist = new ArrayList<>();
        baocunlist1 = new ArrayList<>();
        baocunlist2 = new ArrayList<>();
        baocunlist3 = new ArrayList<>();
        sidChooseList = new ArrayList<>();
        // A single divider decoration is added to all three columns.
        AdvanceDecoration decoration = new AdvanceDecoration(this, 1);
        decoration.setColor(getResources().getColor(R.color.textcolorcc));//设置分割线颜色
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        LinearLayoutManager manager3 = new LinearLayoutManager(this);
        adapter1 = new IndustryArtistAdapter(this,list1);
        adapter2 = new IndustryArtistAdapter(this,list2);
        adapter3 = new IndustryArtistAdapter(this,list3);
        // Restores a selection passed in by the caller. Only sidlist is null-checked, so a caller
        // that sends sidlist must also send namelist and sidchooselist, because both are passed
        // straight to addAll.
        List<String> sidlist = (List<String>) getIntent().getSerializableExtra("sidlist");
        List<String> namelist = (List<String>) getIntent().getSerializableExtra("namelist");
        List<String> sidchooselist = (List<String>) getIntent().getSerializableExtra("sidchooselist");
        if(sidlist != null){
            sidList.addAll(sidlist);
            nameList.addAll(namelist);
            sidChooseList.addAll(sidchooselist);
            // All three adapters receive the same sidChooseList; the click handlers call setIdList
            // again after each change.
            adapter1.setIdList(sidChooseList);
            adapter2.setIdList(sidChooseList);
            adapter3.setIdList(sidChooseList);
            industryTagAdapter.clearAndAddAll(nameList);
        }
        //分割线
        rvIndustryLinkage1.addItemDecoration(decoration);
        rvIndustryLinkage2.addItemDecoration(decoration);
        rvIndustryLinkage3.addItemDecoration(decoration);
        rvIndustryLinkage1.setLayoutManager(manager1);
        rvIndustryLinkage1.setAdapter(adapter1);
        rvIndustryLinkage2.setLayoutManager(manager2);
        rvIndustryLinkage2.setAdapter(adapter2);
        rvIndustryLinkage3.setLayoutManager(manager3);
        rvIndustryLinkage3.setAdapter(adapter3);
        // getData must run after the adapters are built and sidList is restored. It fills the
        // adapters' lists and uses sidList to rebuild the per-level and group lists.
        getData();
    }

    /**
     * 读取行业数据
     */
    public void getData() {
        // If the "hangye" extra is missing or empty, nothing is parsed and all three columns stay
        // empty.
        String hangyejson = this.getIntent().getStringExtra("hangye");
        if (!TextUtils.isEmpty(hangyejson)) {
            StarArea starArea = new Gson().fromJson(hangyejson, StarArea.class);
            list.addAll(starArea.getData().getData());
            // For each top-level node the whole list is scanned for its children, then scanned
            // again for each child's children, giving at most about n squared comparisons for n
            // nodes. Only three levels are built; children of a level-3 node are never looked up.
            for(int i = 0; i < list.size(); i++){
                if("0".equals(list.get(i).getFid())){
                    list1.add(list.get(i));
                    // This local list2 hides the field of the same name and becomes the map2 entry
                    // for the current top-level node.
                    List<StarArea.DataBeanX.DataBean> list2 = new ArrayList<>();
                    String id = list.get(i).getId();
                    for(int j = 0; j < list.size(); j++){
                        if(id.equals(list.get(j).getFid())){
                            list2.add(list.get(j));
                        }
                    }
                    // A top-level node with no children is itself a selectable leaf. If it was
                    // restored as selected, it is re-entered in the level-1 lists.
                    if(list2.size() == 0){
                        if(sidList.contains(list.get(i).getSid())){
                            sidList1.add(list.get(i).getSid());
                            nameList1.add(list.get(i).getValues());
                            baocunlist1.add(list.get(i).getValues().replace("/","?"));
                        }
                    }
                    // The entry is stored even when empty; an empty entry is what marks the node
                    // as a leaf for the column 1 click.
                    map2.put(list.get(i).getId(), list2);
                    for (int s = 0; s < list2.size(); s++) {
                        List<StarArea.DataBeanX.DataBean> list3 = new ArrayList<>();
                            for(int k = 0; k < list.size(); k++){
                                if(list2.get(s).getId().equals(list.get(k).getFid())){
                                    list3.add(list.get(k));
                                }
                            }
                            // A level-2 node with no children is a leaf. A restored pick joins the
                            // group whose first segment is its parent's name, or starts a new
                            // group. Example: picks A then B under Film give Film-A, then
                            // Film-A/B.
                            if(list3.size() == 0){
                                if(sidList.contains(list2.get(s).getSid())){
                                    sidList2.add(list2.get(s).getSid());
                                    nameList2.add(list2.get(s).getValues());
                                    boolean state = false;
                                    for(int index = 0; index < baocunlist2.size(); index++){
                                        String[] baocunstr = baocunlist2.get(index).split("-");
                                        if(baocunstr[0].equals(list.get(i).getValues().replace("/","?"))){
                                            String str = baocunlist2.get(index) + "/" + list2.get(s).getValues().replace("/","?");
                                            baocunlist2.set(index,str);
                                            state = true;
                                            break;
                                        }else{
                                            continue;
                                        }
                                    }
                                    if(!state){
                                        baocunlist2.add(list.get(i).getValues().replace("/","?") + "-" + list2.get(s).getValues().replace("/","?"));
                                    }
                                }
                            }else{
                                // Otherwise each restored level-3 pick is grouped by the middle
                                // segment, its level-2 parent's name, producing strings such as
                                // Film-Acting-X/Y.
                                for(int f = 0; f < list3.size(); f++){
                                    if(sidList.contains(list3.get(f).getSid())){
                                        sidList3.add(list3.get(f).getSid());
                                        nameList3.add(list3.get(f).getValues());
                                        boolean state = false;
                                        for(int index = 0; index < baocunlist3.size(); index++){
                                            String[] baocunstr = baocunlist3.get(index).split("-");
                                            if(baocunstr[1].equals(list2.get(s).getValues().replace("/","?"))){
                                                String str = baocunlist3.get(index) + "/" + list3.get(f).getValues().replace("/","?");
                                                baocunlist3.set(index,str);
                                                state = true;
                                                break;
                                            }else{
                                                continue;
                                            }
                                        }
                                        if(!state){
                                            baocunlist3.add(list.get(i).getValues().replace("/","?") + "-" + list2.get(s).getValues().replace("/","?") + "-" + list3.get(f).getValues().replace("/","?"));
                                        }
                                    }
                                }
                            }
                        // Also stored when empty, because the tag-click search reads map2 for
                        // every level-2 node and needs the entry present.
                        map2.put(list2.get(s).getId(),list3);
                    }
                }
            }
            // After the scan, list2 and list3 refer to the fields again. Column 2 shows the first
            // top-level node's children and column 3 shows that first child's children, matching
            // position1 and position2 both being 0.
            adapter1.notifyDataSetChanged();
            if(list1.size() > 0){
                list2.addAll(map2.get(list1.get(0).getId()));
            }
            adapter2.notifyDataSetChanged();
            if(list2.size() > 0){
                list3.addAll(map2.get(list2.get(0).getId()));
            }
            adapter3.notifyDataSetChanged();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Both title-bar buttons are routed through setOnClick.
        rlBaseRight.setOnClickListener(this);
        rlBaseLeft.setOnClickListener(this);
        // Relies on initData having already created the adapters.
        adapter1.setOnItemClickListener(new IndustryArtistAdapter.MyItemClickListener() {
            @Override
            public void onItemLaoutClick(View v, int positon) {
                position1 = positon;
                list2.clear();
                // map2 holds an entry for every node in list1, so this lookup always finds a list,
                // possibly an empty one.
                list2.addAll(map2.get(list1.get(positon).getId()));
                adapter2.notifyDataSetChanged();
                // Column 3 is reset to the children of the first row of the new column 2, or left
                // empty when column 2 is empty.
                position2 = 0;
                list3.clear();
                if(list2.size() > 0){
                    list3.addAll(map2.get(list2.get(0).getId()));
                }
                adapter3.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(View v, int positon) {
                //一级 （包含二级或三级）的行业，不能点击
                if(map2.get(list1.get(positon).getId()).size() == 0){
                    // Toggles the leaf: a picked leaf is removed from every list it was added to,
                    // otherwise it is added to all of them. List.remove with a String argument
                    // drops only the first equal element.
                    if(sidList1.contains(list1.get(positon).getSid())){
                        sidList1.remove(list1.get(positon).getSid());
                        nameList1.remove(list1.get(positon).getValues());
                        sidList.remove(list1.get(positon).getSid());
                        sidChooseList.remove(list1.get(positon).getSid());
                        nameList.remove(list1.get(positon).getValues());
                        baocunlist1.remove(list1.get(positon).getValues().replace("/","?"));
                    }else{
                        sidList1.add(list1.get(positon).getSid());
                        nameList1.add(list1.get(positon).getValues());
                        sidList.add(list1.get(positon).getSid());
                        nameList.add(list1.get(positon).getValues());
                        sidChooseList.add(list1.get(positon).getSid());
                        baocunlist1.add(list1.get(positon).getValues().replace("/","?"));
                    }
                    industryTagAdapter.clearAndAddAll(nameList);//刷新标签
                    adapter1.setIdList(sidChooseList);//一级标签背景刷新
                }
            }
        });
        adapter2.setOnItemClickListener(new IndustryArtistAdapter.MyItemClickListener() {
            @Override
            public void onItemLaoutClick(View v, int positon) {
                // position2 records the level-2 row whose children fill column 3.
                position2 = positon;
                // Only column 3 changes; position1 and column 2 stay as they are.
                list3.clear();
                list3.addAll(map2.get(list2.get(positon).getId()));
                adapter3.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(View v, int positon) {
                //二级（三级）的行业，不能点击
                if(map2.get(list2.get(positon).getId()).size() == 0){
                    // Deselects a level-2 leaf. The group to edit is found by the level-1 name at
                    // position1, which is the parent of every row in column 2.
                    if(sidList2.contains(list2.get(positon).getSid())){
                        sidList2.remove(list2.get(positon).getSid());
                        nameList2.remove(list2.get(positon).getValues());
                        sidList.remove(list2.get(positon).getSid());
                        nameList.remove(list2.get(positon).getValues());
                        // Groups are matched by the shown parent's name and the leaf's name, not
                        // its sid. The break below leaves only the inner loop, so later groups are
                        // still scanned.
                        for(int index = 0; index < baocunlist2.size(); index++){
                            String[] baocunPart = baocunlist2.get(index).split("-");
                            String[] baocunPart1 = baocunPart[1].split("/");
                            for(int index1 = 0; index1 < baocunPart1.length; index1++){
                                if(baocunPart[0].equals(list1.get(position1).getValues().replace("/","?")) && baocunPart1[index1].equals(list2.get(positon).getValues().replace("/","?"))){
                                    if(baocunPart1.length == 1){//只有一个子项
                                        // When this is the last child, the whole group string
                                        // (rebuilt from the two names) is removed. One copy each
                                        // of the child's sid and the parent's sid is taken out of
                                        // sidChooseList.
                                        baocunlist2.remove(list1.get(position1).getValues().replace("/","?") + "-" +list2.get(positon).getValues().replace("/","?"));
                                        sidChooseList.remove(list2.get(positon).getSid());
                                        sidChooseList.remove(list1.get(position1).getSid());
                                    }else{
                                        // Otherwise only the child's sid goes, so the parent stays
                                        // highlighted. The child's slot is skipped while rejoining
                                        // the slash list, then the segments are rejoined with '-'.
                                        // Example: Film-A/B/C with B removed becomes Film-A/C.
                                        sidChooseList.remove(list2.get(positon).getSid());
                                        baocunPart1[index1] = "";
                                        String baocunlist4 = "";
                                        for (int index3 = 0; index3 < baocunPart1.length; index3++){
                                            if(index3 != index1){
                                                if(TextUtils.isEmpty(baocunlist4)){
                                                    baocunlist4 = baocunPart1[index3];
                                                }else{
                                                    baocunlist4 = baocunlist4 + "/" + baocunPart1[index3];
                                                }
                                            }
                                        }
                                        baocunPart[1] = baocunlist4;
                                        String baocunlist3 = "";
                                        for (int index2 = 0; index2 < baocunPart.length; index2++){
                                            if(index2 == 0){
                                                baocunlist3 = baocunPart[index2];
                                            }else{
                                                baocunlist3 = baocunlist3 + "-" + baocunPart[index2];
                                            }
                                        }
                                        baocunlist2.set(index,baocunlist3);
                                    }
                                    break;
                                }else{
                                    continue;
                                }
                            }
                        }
                    }else{
                        // Selects a level-2 leaf. It is appended to the existing group for the
                        // parent at position1; if no such group exists, the group is created and
                        // the parent's sid is added along with the child's.
                        sidList2.add(list2.get(positon).getSid());
                        nameList2.add(list2.get(positon).getValues());
                        sidList.add(list2.get(positon).getSid());
                        nameList.add(list2.get(positon).getValues());
                        boolean state = false;
                        for(int index = 0; index < baocunlist2.size(); index++){
                            String[] baocunstr = baocunlist2.get(index).split("-");
                            if(baocunstr[0].equals(list1.get(position1).getValues().replace("/","?"))){
                                String str = baocunlist2.get(index) + "/" + list2.get(positon).getValues().replace("/","?");
                                baocunlist2.set(index,str);
                                sidChooseList.add(list2.get(positon).getSid());
                                state = true;
                                break;
                            }else{
                                continue;
                            }
                        }
                        if(!state){
                            sidChooseList.add(list2.get(positon).getSid());
                            sidChooseList.add(list1.get(position1).getSid());
                            baocunlist2.add(list1.get(position1).getValues().replace("/","?") + "-" + list2.get(positon).getValues().replace("/","?"));
                        }
                    }
                    industryTagAdapter.clearAndAddAll(nameList);//刷新标签
                    adapter1.setIdList(sidChooseList);//一级标签背景刷新
                    adapter2.setIdList(sidChooseList);//二级标签背景刷新
                }
            }
        });
        adapter3.setOnItemClickListener(new IndustryArtistAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View v, int positon) {
                // Level-3 rows toggle without a leaf check. Groups are found by their middle
                // segment, the name of the level-2 row at position2, which is the parent of every
                // row in column 3.
                if(sidList3.contains(list3.get(positon).getSid())){
                    sidList3.remove(list3.get(positon).getSid());
                    nameList3.remove(list3.get(positon).getValues());
                    sidList.remove(list3.get(positon).getSid());
                    nameList.remove(list3.get(positon).getValues());
                    for(int index = 0; index < baocunlist3.size(); index++){
                        String[] baocunPart = baocunlist3.get(index).split("-");
                        String[] baocunPart1 = baocunPart[2].split("/");
                        for(int index1 = 0; index1 < baocunPart1.length; index1++){
                            if(baocunPart[1].equals(list2.get(position2).getValues().replace("/","?")) && baocunPart1[index1].equals(list3.get(positon).getValues().replace("/","?"))){
                                if(baocunPart1.length == 1){//只有一个子项
                                    // When this is the last child, the whole group is dropped,
                                    // along with one copy each of the level-1, level-2 and level-3
                                    // sids from sidChooseList.
                                    sidChooseList.remove(list1.get(position1).getSid());
                                    sidChooseList.remove(list2.get(position2).getSid());
                                    sidChooseList.remove(list3.get(positon).getSid());
                                    baocunlist3.remove(list1.get(position1).getValues().replace("/","?") + "-" + list2.get(position2).getValues().replace("/","?") + "-" + list3.get(positon).getValues().replace("/","?"));
                                }else{
                                    // With other children left, only this sid goes and the slash
                                    // list is rejoined without it. Example: Film-Acting-X/Y/Z
                                    // minus Y gives Film-Acting-X/Z.
                                    sidChooseList.remove(list3.get(positon).getSid());
                                    baocunPart1[index1] = "";
                                    String baocunlist4 = "";
                                    for (int index3 = 0; index3 < baocunPart1.length; index3++){
                                        if(index3 != index1){
                                            if(TextUtils.isEmpty(baocunlist4)){
                                                baocunlist4 = baocunPart1[index3];
                                            }else{
                                                baocunlist4 = baocunlist4 + "/" + baocunPart1[index3];
                                            }
                                        }
                                    }
                                    baocunPart[2] = baocunlist4;
                                    // This local String hides the baocunlist3 field, which is why
                                    // the write-back below names the field through
                                    // IndustryArtistActivity.this.
                                    String baocunlist3 = "";
                                    for (int index2 = 0; index2 < baocunPart.length; index2++){
                                        if(index2 == 0){
                                            baocunlist3 = baocunPart[index2];
                                        }else{
                                            baocunlist3 = baocunlist3 + "-" + baocunPart[index2];
                                        }
                                    }
                                    IndustryArtistActivity.this.baocunlist3.set(index,baocunlist3);
                                }
                                break;
                            }else{
                                continue;
                            }
                        }
                    }
                }else{
                    // Selects a level-3 leaf. It is appended to the group whose middle segment is
                    // the level-2 name; if none exists, a new level1-level2-child group is created
                    // and all three sids are added.
                    sidList3.add(list3.get(positon).getSid());
                    nameList3.add(list3.get(positon).getValues());
                    sidList.add(list3.get(positon).getSid());
                    nameList.add(list3.get(positon).getValues());
                    boolean state = false;
                    for(int index = 0; index < baocunlist3.size(); index++){
                        String[] baocunstr = baocunlist3.get(index).split("-");
                        if(baocunstr[1].equals(list2.get(position2).getValues().replace("/","?"))){
                            String str = baocunlist3.get(index) + "/" + list3.get(positon).getValues().replace("/","?");
                            baocunlist3.set(index,str);
                            sidChooseList.add(list3.get(positon).getSid());
                            state = true;
                            break;
                        }else{
                            continue;
                        }
                    }
                    if(!state){
                        sidChooseList.add(list2.get(position2).getSid());
                        sidChooseList.add(list1.get(position1).getSid());
                        sidChooseList.add(list3.get(positon).getSid());
                        baocunlist3.add(list1.get(position1).getValues().replace("/","?") + "-" + list2.get(position2).getValues().replace("/","?") + "-" + list3.get(positon).getValues().replace("/","?"));
                    }
                }
                industryTagAdapter.clearAndAddAll(nameList);//刷新标签
                list3.get(positon).setCheck(true);//三级标签的背景刷新
                adapter1.setIdList(sidChooseList);//一级标签背景刷新
                adapter2.setIdList(sidChooseList);//二级标签背景刷新
                adapter3.setIdList(sidChooseList);//三级标签背景刷新
            }

            // Level-3 rows have nothing below them, so a layout click does nothing.
            @Override
            public void onItemLaoutClick(View v, int positon) {

            }
        });
        // Clicking a selected tag deselects that leaf. position indexes sidList and nameList,
        // whose order matches the tags, and the leaf's level is found from which per-level sid
        // list holds its sid.
        ftlIndustrySelect.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                if(sidList1.contains(sidList.get(position))){
                    sidList1.remove(sidList.get(position));
                    nameList1.remove(nameList.get(position));
                    baocunlist1.remove(nameList.get(position).replace("/","?"));
                    sidChooseList.remove(sidList.get(position));
                }else if(sidList2.contains(sidList.get(position))){
                    // A level-2 tag may belong to any column-1 row, not just the one on screen. So
                    // the group's first segment is compared with parentName of the tag's sid
                    // instead of the name at position1.
                    sidList2.remove(sidList.get(position));
                    nameList2.remove(nameList.get(position));
                    for(int index = 0; index < baocunlist2.size(); index++){
                        String[] baocunPart = baocunlist2.get(index).split("-");
                        String[] baocunPart1 = baocunPart[1].split("/");
                        for(int index1 = 0; index1 < baocunPart1.length; index1++){
                            if(baocunPart[0].equals(parentName(sidList.get(position))) && baocunPart1[index1].equals(nameList.get(position).replace("/","?"))){
                                if(baocunPart1.length == 1){//只有一个子项
                                    // As the last child, its group is removed. Then every level-1
                                    // node's children are scanned to find the parent whose sid
                                    // must leave sidChooseList. map2 has an entry for each level-1
                                    // node, and this local list2 hides the field.
                                    baocunlist2.remove(baocunlist2.get(index));
                                    for(int s = 0; s < list1.size(); s++){
                                        List<StarArea.DataBeanX.DataBean> list2 = map2.get(list1.get(s).getId());
                                        for(int f = 0; f < list2.size(); f++){
                                            if(list2.get(f).getSid().equals(sidList.get(position))){
                                                sidChooseList.remove(list1.get(s).getSid());
                                                sidChooseList.remove(sidList.get(position));
                                                break;
                                            }
                                        }
                                    }
                                }else{
                                    // Other children remain, so only this leaf's sid goes and the
                                    // group is rejoined without it.
                                    sidChooseList.remove(sidList.get(position));
                                    baocunPart1[index1] = "";
                                    String baocunlist4 = "";
                                    for (int index3 = 0; index3 < baocunPart1.length; index3++){
                                        if(index3 != index1){
                                            if(TextUtils.isEmpty(baocunlist4)){
                                                baocunlist4 = baocunPart1[index3];
                                            }else{
                                                baocunlist4 = baocunlist4 + "/" + baocunPart1[index3];
                                            }
                                        }
                                    }
                                    baocunPart[1] = baocunlist4;
                                    String baocunlist3 = "";
                                    for (int index2 = 0; index2 < baocunPart.length; index2++){
                                        if(index2 == 0){
                                            baocunlist3 = baocunPart[index2];
                                        }else{
                                            baocunlist3 = baocunlist3 + "-" + baocunPart[index2];
                                        }
                                    }
                                    baocunlist2.set(index,baocunlist3);
                                }
                                break;
                            }else{
                                continue;
                            }
                        }
                    }

                }else if(sidList3.contains(sidList.get(position))){
                    // Level-3 tags compare the group's middle segment with parentName of the sid,
                    // which is the level-2 parent's name.
                    sidList3.remove(sidList.get(position));
                    nameList3.remove(nameList.get(position));
                    for(int index = 0; index < baocunlist3.size(); index++){
                        String[] baocunPart = baocunlist3.get(index).split("-");
                        String[] baocunPart1 = baocunPart[2].split("/");
                        for(int index1 = 0; index1 < baocunPart1.length; index1++){
                            if(baocunPart[1].equals(parentName(sidList.get(position))) && baocunPart1[index1].equals(nameList.get(position).replace("/","?"))){
                                if(baocunPart1.length == 1){//只有一个子项
                                    // As the last child, its group is removed. Then every level-1
                                    // and level-2 node is searched for this sid's ancestors, so
                                    // one copy of each ancestor sid can be taken out; the local
                                    // list2 and list3 hide the fields.
                                    baocunlist3.remove(baocunlist3.get(index));
                                    for(int s = 0; s < list1.size(); s++){
                                        List<StarArea.DataBeanX.DataBean> list2 = map2.get(list1.get(s).getId());
                                        for(int f = 0; f < list2.size(); f++){
                                            List<StarArea.DataBeanX.DataBean> list3 = map2.get(list2.get(f).getId());
                                            for(int h = 0; h < list3.size(); h++){
                                                if(list3.get(h).getSid().equals(sidList.get(position))){
                                                    sidChooseList.remove(list1.get(s).getSid());
                                                    sidChooseList.remove(list2.get(f).getSid());
                                                    sidChooseList.remove(sidList.get(position));
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }else{
                                    // Other children remain, so only this leaf's sid goes and the
                                    // group is rejoined without it.
                                    sidChooseList.remove(sidList.get(position));
                                    baocunPart1[index1] = "";
                                    String baocunlist4 = "";
                                    for (int index3 = 0; index3 < baocunPart1.length; index3++){
                                        if(index3 != index1){
                                            if(TextUtils.isEmpty(baocunlist4)){
                                                baocunlist4 = baocunPart1[index3];
                                            }else{
                                                baocunlist4 = baocunlist4 + "/" + baocunPart1[index3];
                                            }
                                        }
                                    }
                                    baocunPart[2] = baocunlist4;
                                    String baocunlist3 = "";
                                    for (int index2 = 0; index2 < baocunPart.length; index2++){
                                        if(index2 == 0){
                                            baocunlist3 = baocunPart[index2];
                                        }else{
                                            baocunlist3 = baocunlist3 + "-" + baocunPart[index2];
                                        }
                                    }
                                    IndustryArtistActivity.this.baocunlist3.set(index,baocunlist3);
                                }
                                break;
                            }else{
                                continue;
                            }
                        }
                    }
                }
                // The tag's own entries are removed by index last, because every branch above
                // reads sidList.get(position) and nameList.get(position). Removing them earlier
                // would shift both lists and make those reads hit the wrong entry.
                sidList.remove(position);
                nameList.remove(position);
                // All three adapters are refreshed, since a tag can refer to a row in any column.
                adapter1.setIdList(sidChooseList);
                adapter1.notifyDataSetChanged();
                adapter2.setIdList(sidChooseList);
                adapter2.notifyDataSetChanged();
                adapter3.setIdList(sidChooseList);
                adapter3.notifyDataSetChanged();
                industryTagAdapter.clearAndAddAll(nameList);
            }
        });

    }

    /**
     * Finds the node with this sid, then the node whose id equals its fid. Returns that parent's
     * name with '/' turned into '?', the same form used in the group strings. If either node is
     * not found, it returns an empty string and no group will match. Each call makes up to two
     * full scans of list.
     */
    private String parentName(String sid){
        for(StarArea.DataBeanX.DataBean child : list){
            if(TextUtils.equals(sid, child.getSid())){
                for(StarArea.DataBeanX.DataBean parent : list){
                    if(TextUtils.equals(parent.getId(), child.getFid())){
                        return parent.getValues().replace("/","?");
                    }
                }
            }
        }
        return "";
    }

    @Override
    public void setOnClick(View view) {
        super.setOnClick(view);
        switch (view.getId()) {
            // Back closes the screen without setting a result.
            case R.id.rl_base_left:
                finish();
                break;
            case R.id.rl_base_right:
                // Save returns the groups of all three levels in one list under "baocun", level 1
                // first, then 2, then 3, for example Sports, Music-A/B, Film-Acting-X. It also
                // returns the selected sids and names and sidChooseList, all under result code
                // 1001.
                Intent mintent = new Intent();
                baocunlist.clear();
                baocunlist.addAll(baocunlist1);//一级
                baocunlist.addAll(baocunlist2);//二级
                baocunlist.addAll(baocunlist3);//三级
                mintent.putStringArrayListExtra("baocun",baocunlist);//保存行业选择列表
                // sidList is declared as a List, so it is cast to Serializable to pick the
                // Serializable putExtra overload.
                mintent.putExtra("sidList",(Serializable)sidList);
                mintent.putExtra("nameList",nameList);
                mintent.putExtra("sidchooselist",sidChooseList);
                setResult(1001, mintent);
                finish();
                break;
        }
    }

}
