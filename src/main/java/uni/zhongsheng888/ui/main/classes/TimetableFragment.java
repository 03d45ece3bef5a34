/*
 * Shows a two-level list of chapters and their sections in an ExpandableListView. onCreateFragment
 * parses an embedded JSON string with fastjson into a TimetableBean. It hands the bean's data list
 * and explain object to a TimetableAdapter, registers this fragment as the adapter's indicator
 * callback, and attaches the adapter to the list. Ordinary taps on a group row are consumed, so a
 * group opens or closes only when the adapter reports an indicator tap and groupIndicatorClick
 * toggles that group. The binding field inherited from BaseFragment is the only state the two
 * methods share, and groupIndicatorClick depends on onCreateFragment having already set the
 * adapter.
 */
package uni.zhongsheng888.ui.main.classes;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.alibaba.fastjson.JSON;

import uni.zhongsheng888.adapter.TimetableAdapter;
import uni.zhongsheng888.base.BaseFragment;
import uni.zhongsheng888.bean.TimetableBean;
import uni.zhongsheng888.databinding.FragmentTimetableBinding;

/**
 * Fragment that owns the chapter list and acts as the TimetableAdapter's listener for group
 * indicator taps. Expanding and collapsing is driven from here, not by the ExpandableListView's
 * default group click handling.
 */
public class TimetableFragment extends BaseFragment<FragmentTimetableBinding> implements TimetableAdapter.onGroupIndicatorClick {
    /**
     * Builds the list data and wires the adapter and click handling in one pass. It relies on
     * binding and mContext from BaseFragment being ready when this runs, since both are used
     * without checks.
     */
    @Override
    public void onCreateFragment(Bundle savedInstanceState) {
        // JSON literal that feeds the whole list. The top-level object has status_code, message, a
        // data array and an explain object with allnum, allscore and time text. The data array
        // holds five chapter entries with cate_id 100, 200, 300, 400 and 500. Each chapter has a
        // son array of 3, 4, 5, 3 and 3 section entries. Every section's pid equals its chapter's
        // cate_id, and its cate_id is the chapter id plus 1, 2, and so on; for example, 201 to 204
        // sit under 200. Edits must keep the string valid JSON, with escaped quotes and no
        // trailing commas.
        String resultString="{\n" +
                "    \"status_code\": 200,\n" +
                "    \"message\": \"请求成功\",\n" +
                "    \"data\": [\n" +
                "        {\n" +
                "            \"cate_id\": 100,\n" +
                "            \"cate_name\": \"第一章　基础护理知识和技能\",\n" +
                "            \"pid\": 100,\n" +
                "            \"price\": 0,\n" +
                "            \"is_buy\": 0,\n" +
                "            \"star_num\": 0,\n" +
                "            \"full_num\": 0,\n" +
                "            \"all_num\": 1648,\n" +
                "            \"son\": [\n" +
                "                {\n" +
                "                    \"cate_id\": 101,\n" +
                "                    \"cate_name\": \"第一节　护理程序\",\n" +
                "                    \"pid\": 100,\n" +
                "                    \"price\": 0,\n" +
                "                    \"is_buy\": 0,\n" +
                "                    \"all_num\": 80,\n" +
                "                    \"star_num\": 0,\n" +
                "                    \"full_num\": 0\n" +
                "                },\n" +
                "                {\n" +
                "                    \"cate_id\": 102,\n" +
                "                    \"cate_name\": \"第二节　护士职业防护\",\n" +
                "                    \"pid\": 100,\n" +
                "                    \"price\": 0,\n" +
                "                    \"is_buy\": 0,\n" +
                "                    \"all_num\": 9,\n" +
                "                    \"star_num\": 0,\n" +
                "                    \"full_num\": 0\n" +
                "                },\n" +
                "                {\n" +
                "                    \"cate_id\": 103,\n" +
                "                    \"cate_name\": \"第三节　医院和住院环境\",\n" +
                "                    \"pid\": 100,\n" +
                "                    \"price\": 0,\n" +
                "                    \"is_buy\": 0,\n" +
                "                    \"all_num\": 85,\n" +
                "                    \"star_num\": 0,\n" +
                "                    \"full_num\": 0\n" +
                "                }\n" +
                "            ]\n" +
                "        },\n" +
                "        {\n" +
                "            \"cate_id\": 200,\n" +
                "            \"cate_name\": \"第二章　循环系统疾病病人的护理\",\n" +
                "            \"pid\": 200,\n" +
                "            \"price\": 0,\n" +
                "            \"is_buy\": 0,\n" +
                "            \"star_num\": 0,\n" +
                "            \"full_num\": 0,\n" +
                "            \"all_num\": 631,\n" +
                "            \"son\": [\n" +
                "                {\n" +
                "                    \"cate_id\": 201,\n" +
                "                    \"cate_name\": \"第一节　循环系统解剖生理\",\n" +
                "                    \"pid\": 200,\n" +
                "                    \"price\": 0,\n" +
                "                    \"is_buy\": 0,\n" +
                "                    \"all_num\": 11,\n" +
                "                    \"star_num\": 0,\n" +
                "                    \"full_num\": 0\n" +
                "                },\n" +
                "                {\n" +
                "                    \"cate_id\": 202,\n" +
                "                    \"cate_name\": \"第二节　心功能不全病人的护理\",\n" +
                "                    \"pid\": 200,\n" +
                "                    \"price\": 0,\n" +
                "                    \"is_buy\": 0,\n" +
                "                    \"all_num\": 119,\n" +
                "                    \"star_num\": 0,\n" +
                "                    \"full_num\": 0\n" +
                "                },\n" +
                "                {\n" +
                "                    \"cate_id\": 203,\n" +
                "                    \"cate_name\": \"第三节　心律失常病人的护理\",\n" +
                "                    \"pid\": 200,\n" +
                "                    \"price\": 0,\n" +
                "                    \"is_buy\": 0,\n" +
                "                    \"all_num\": 60,\n" +
                "                    \"star_num\": 0,\n" +
                "                    \"full_num\": 0\n" +
                "                },\n" +
                "                {\n" +
                "                    \"cate_id\": 204,\n" +
                "                    \"cate_name\": \"第四节　先天性心脏病病人的护理\",\n" +
                "                    \"pid\": 200,\n" +
                "                    \"price\": 0,\n" +
                "                    \"is_buy\": 0,\n" +
                "                    \"all_num\": 50,\n" +
                "                    \"star_num\": 0,\n" +
                "                    \"full_num\": 0\n" +
                "                }\n" +
                "            ]\n" +
                "        },\n" +
                "        {\n" +
                "            \"cate_id\": 300,\n" +
                "            \"cate_name\": \"第三章　消化系统疾病病人的护理\",\n" +
                "            \"pid\": 300,\n" +
                "            \"price\": 0,\n" +
                "            \"is_buy\": 0,\n" +
                "            \"star_num\": 0,\n" +
                "            \"full_num\": 0,\n" +
                "            \"all_num\": 796,\n" +
                "            \"son\": [\n" +
                "                {\n" +
                "                    \"cate_id\": 301,\n" +
                "                    \"cate_name\": \"第一节　消化系统解剖生理\",\n" +
                "                    \"pid\": 300,\n" +
                "                    \"price\": 0,\n" +
                "                    \"is_buy\": 0,\n" +
                "                    \"all_num\": 13,\n" +
                "                    \"star_num\": 0,\n" +
                "                    \"full_num\": 0\n" +
                "                },\n" +
                "                {\n" +
                "                    \"cate_id\": 302,\n" +
                "                    \"cate_name\": \"第二节　口炎病人的护理\",\n" +
                "                    \"pid\": 300,\n" +
                "                    \"price\": 0,\n" +
                "                    \"is_buy\": 0,\n" +
                "                    \"all_num\": 21,\n" +
                "                    \"star_num\": 0,\n" +
                "                    \"full_num\": 0\n" +
                "                },\n" +
                "                {\n" +
                "                    \"cate_id\": 303,\n" +
                "                    \"cate_name\": \"第三节　慢性胃炎病人的护理\",\n" +
                "                    \"pid\": 300,\n" +
                "                    \"price\": 0,\n" +
                "                    \"is_buy\": 0,\n" +
                "                    \"all_num\": 32,\n" +
                "                    \"star_num\": 0,\n" +
                "                    \"full_num\": 0\n" +
                "                },\n" +
                "                {\n" +
                "                    \"cate_id\": 304,\n" +
                "                    \"cate_name\": \"第四节　消化性溃疡病人的护理\",\n" +
                "                    \"pid\": 300,\n" +
                "                    \"price\": 0,\n" +
                "                    \"is_buy\": 0,\n" +
                "                    \"all_num\": 121,\n" +
                "                    \"star_num\": 0,\n" +
                "                    \"full_num\": 0\n" +
                "                },\n" +
                "                {\n" +
                "                    \"cate_id\": 305,\n" +
                "                    \"cate_name\": \"第五节　溃疡性结肠炎病人的护理\",\n" +
                "                    \"pid\": 300,\n" +
                "                    \"price\": 0,\n" +
                "                    \"is_buy\": 0,\n" +
                "                    \"all_num\": 16,\n" +
                "                    \"star_num\": 0,\n" +
                "                    \"full_num\": 0\n" +
                "                }\n" +
                "            ]\n" +
                "        },\n" +
                "        {\n" +
                "            \"cate_id\": 400,\n" +
                "            \"cate_name\": \"第四章　呼吸系统疾病病人的护理\",\n" +
                "            \"pid\": 400,\n" +
                "            \"price\": 0,\n" +
                "            \"is_buy\": 0,\n" +
                "            \"star_num\": 0,\n" +
                "            \"full_num\": 0,\n" +
                "            \"all_num\": 506,\n" +
                "            \"son\": [\n" +
                "                {\n" +
                "                    \"cate_id\": 401,\n" +
                "                    \"cate_name\": \"第一节　呼吸系统的解剖生理\",\n" +
                "                    \"pid\": 400,\n" +
                "                    \"price\": 0,\n" +
                "                    \"is_buy\": 0,\n" +
                "                    \"all_num\": 6,\n" +
                "                    \"star_num\": 0,\n" +
                "                    \"full_num\": 0\n" +
                "                },\n" +
                "                {\n" +
                "                    \"cate_id\": 402,\n" +
                "                    \"cate_name\": \"第二节　急性感染性喉炎病人的护理\",\n" +
                "                    \"pid\": 400,\n" +
                "                    \"price\": 0,\n" +
                "                    \"is_buy\": 0,\n" +
                "                    \"all_num\": 10,\n" +
                "                    \"star_num\": 0,\n" +
                "                    \"full_num\": 0\n" +
                "                },\n" +
                "                {\n" +
                "                    \"cate_id\": 403,\n" +
                "                    \"cate_name\": \"第三节　急性支气管炎病人的护理\",\n" +
                "                    \"pid\": 400,\n" +
                "                    \"price\": 0,\n" +
                "                    \"is_buy\": 0,\n" +
                "                    \"all_num\": 31,\n" +
                "                    \"star_num\": 0,\n" +
                "                    \"full_num\": 0\n" +
                "                }\n" +
                "            ]\n" +
                "        },\n" +
                "        {\n" +
                "            \"cate_id\": 500,\n" +
                "            \"cate_name\": \"第五章　传染病病人的护理\",\n" +
                "            \"pid\": 500,\n" +
                "            \"price\": 0,\n" +
                "            \"is_buy\": 0,\n" +
                "            \"star_num\": 0,\n" +
                "            \"full_num\": 0,\n" +
                "            \"all_num\": 229,\n" +
                "            \"son\": [\n" +
                "                {\n" +
                "                    \"cate_id\": 501,\n" +
                "                    \"cate_name\": \"第一节　传染病概述\",\n" +
                "                    \"pid\": 500,\n" +
                "                    \"price\": 0,\n" +
                "                    \"is_buy\": 0,\n" +
                "                    \"all_num\": 18,\n" +
                "                    \"star_num\": 0,\n" +
                "                    \"full_num\": 0\n" +
                "                },\n" +
                "                {\n" +
                "                    \"cate_id\": 502,\n" +
                "                    \"cate_name\": \"第二节　流行性感冒病人的护理\",\n" +
                "                    \"pid\": 500,\n" +
                "                    \"price\": 0,\n" +
                "                    \"is_buy\": 0,\n" +
                "                    \"all_num\": 3,\n" +
                "                    \"star_num\": 0,\n" +
                "                    \"full_num\": 0\n" +
                "                },\n" +
                "                {\n" +
                "                    \"cate_id\": 503,\n" +
                "                    \"cate_name\": \"第三节　麻疹病人的护理\",\n" +
                "                    \"pid\": 500,\n" +
                "                    \"price\": 0,\n" +
                "                    \"is_buy\": 0,\n" +
                "                    \"all_num\": 15,\n" +
                "                    \"star_num\": 0,\n" +
                "                    \"full_num\": 0\n" +
                "                }\n" +
                "            ]\n" +
                "        }\n" +
                "        \n" +
                "    ],\n" +
                "    \"explain\": {\n" +
                "        \"allnum\": \"该练习每次随机15小题\",\n" +
                "        \"allscore\": \"满分15分\",\n" +
                "        \"time\": \"考试用时15分钟\"\n" +
                "    }\n" +
                "}";
        // fastjson maps the JSON keys onto TimetableBean's properties by name. Malformed text
        // makes parseObject throw when the fragment is created, so a broken edit to the literal
        // above crashes this screen rather than showing an empty list. The resulting bean's data
        // list gives the group rows, and each entry's son list gives that group's child rows.
        TimetableBean timetableBean = JSON.parseObject(resultString, TimetableBean.class);
        // 设置adapter(适配器)
        TimetableAdapter timetableAdapter = new TimetableAdapter(mContext,timetableBean.getData(),timetableBean.getExplain());
        // Registers this fragment with the adapter before the adapter is attached, so taps on the
        // indicator are routed to groupIndicatorClick with the tapped group's position. Without
        // this call the indicator has no listener to report to, and because group row clicks are
        // swallowed below, no group could be opened.
        timetableAdapter.setOnGroupIndicatorClick(this);
        // Attaching the adapter makes the ExpandableListView ask it for group and child counts and
        // views. Group positions passed back later index into the same data list; with the data
        // above they run from 0 to 4.
        binding.expandedList.setAdapter(timetableAdapter);
        // 拦截父节点点击,只通过指示器展开/收起
        binding.expandedList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            // Returning true from onGroupClick tells ExpandableListView that the click was
            // handled, which stops its default behaviour of toggling the group when the row is
            // tapped.
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // If this returned false, a tap on the row would expand or collapse the group by
                // itself. A tap that also reached the indicator could then toggle the group twice
                // and leave it where it started.
                return true;
            }
        });
    }

    /**
     * Callback from TimetableAdapter when a group's indicator is tapped. It is now the only path
     * that opens or closes a group, because onGroupClick consumes row taps.
     */
    @Override
    public void groupIndicatorClick(int groupPosition) {
        // Chooses the action from the list's current state rather than tracking it in a field, so
        // the result stays correct however the group reached that state. Example: group 1 starts
        // collapsed, so the first tap takes the else branch and shows its four sections, and the
        // second tap finds it expanded and hides them again.
        if (binding.expandedList.isGroupExpanded(groupPosition)) {
            // collapseGroup hides this group's child rows and leaves other groups as they are.
            binding.expandedList.collapseGroup(groupPosition);
        } else {
            // expandGroup shows the child rows built from this group's son list. Other groups keep
            // their state, so several chapters can be open at the same time.
            binding.expandedList.expandGroup(groupPosition);
        }
    }
}
