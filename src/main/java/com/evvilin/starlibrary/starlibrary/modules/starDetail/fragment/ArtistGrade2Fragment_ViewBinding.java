/*
 * Binds nine views of ArtistGrade2Fragment by their layout ids and releases them. The constructor
 * looks up each id in source and assigns the typed view to the matching package-visible field.
 * Utils.findRequiredViewAsType throws if a view is missing or has the wrong type. unbind sets
 * every field to null and can be called only once.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ldf.calendar.view.MonthPager;
import com.evvilin.starlibrary.starlibrary.R;

public class ArtistGrade2Fragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the bindings as cleared.
   */
  private ArtistGrade2Fragment target;

  public ArtistGrade2Fragment_ViewBinding(ArtistGrade2Fragment target, View source) {
    this.target = target;

    // The string names the field in the error thrown when the id is missing or the view has
    // another type.
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.show_month_view, "field 'tvMonth'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.show_year_view, "field 'tvYear'", TextView.class);
    target.chooseDateView = Utils.findRequiredViewAsType(source, R.id.choose_date_view, "field 'chooseDateView'", LinearLayout.class);
    target.monthPager = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'monthPager'", MonthPager.class);
    target.rvToDoList = Utils.findRequiredViewAsType(source, R.id.list, "field 'rvToDoList'", RecyclerView.class);
    target.ivGradeLeftmonth = Utils.findRequiredViewAsType(source, R.id.iv_grade_leftmonth, "field 'ivGradeLeftmonth'", ImageView.class);
    target.ivGradeRightmonth = Utils.findRequiredViewAsType(source, R.id.iv_grade_rightmonth, "field 'ivGradeRightmonth'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.noCalendar = Utils.findRequiredViewAsType(source, R.id.no_calendar, "field 'noCalendar'", CardView.class);
  }

  @Override
  public void unbind() {
    ArtistGrade2Fragment target = this.target;
    // A second unbind call fails here rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the bound object is released even if a later step throws.
    this.target = null;

    target.tvMonth = null;
    target.tvYear = null;
    target.chooseDateView = null;
    target.monthPager = null;
    target.rvToDoList = null;
    target.ivGradeLeftmonth = null;
    target.ivGradeRightmonth = null;
    target.cardView = null;
    // noCalendar becomes null here, which is why the fragment's network callbacks null-check it
    // before use.
    target.noCalendar = null;
  }
}
