/*
 * Hosts the study-round pages in a ViewPager tied to a SlidingTabLayout, with one
 * StudyRounderDetailFragment for each of subjects 1 to 4. The page list and the titles array are
 * read at the same position, so they must stay the same length. setItem lets callers move the tab
 * and the page together once initView and initData have run.
 */
package com.obvomex.jgaottbd.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obvomex.jgaottbd.R;
import com.obvomex.jgaottbd.jy.AdJyUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.hfd.common.base.BaseFragment;

import java.util.ArrayList;

public class StudyRounderFragment extends BaseFragment {

    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private String[] titles = {"科目一", "科目二", "科目三", "科目四"};
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initView() {
        tabLayout = fvbi(R.id.tabLayout);
        viewPager = fvbi(R.id.viewPager);
    }

    @Override
    protected void initData() {
        // Cleared first, so a repeated initData does not add a second set of four pages.
        fragments.clear();
        fragments.add(new StudyRounderDetailFragment(1));
        fragments.add(new StudyRounderDetailFragment(2));
        fragments.add(new StudyRounderDetailFragment(3));
        fragments.add(new StudyRounderDetailFragment(4));

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the shown page is resumed; the others
        // stop at started.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // Reads titles by pager position, so a fifth page without a fifth title would
                // throw ArrayIndexOutOfBoundsException.
                return titles[position];
            }


        });
        tabLayout.setViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled fires repeatedly while a page is moving, so showInsert is called
                // on each of those callbacks, not once per page change.
                AdJyUtils.INSTANCE.showInsert(requireActivity(),"插屏");
            }
            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void setItem(int position){
        // Sets both views; position must be 0 to 3, and tabLayout stays null until initView has
        // run.
        tabLayout.setCurrentTab(position);
        viewPager.setCurrentItem(position);
    }

    @Override
    protected void initClick() {

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_study_rounder;
    }

}
