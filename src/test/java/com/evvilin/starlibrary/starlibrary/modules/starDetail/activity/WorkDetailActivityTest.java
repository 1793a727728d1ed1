/*
 * Opens the films and TV plays list from the star detail's works tab, then builds the detail
 * screen that each row's tap starts. A film shows its title, rank and cast, and each cast icon
 * starts a star detail with that star's id. A TV play whose row is deleted on the server before
 * its screen is built shows the no-data panel instead of its content.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evvilin.starlibrary.starlibrary.AppTestSupport;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.StarDetailActivity;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.StarDetailActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StandInServer;

/** J17: a film and a TV play tapped on the star detail's works page open their work detail. */
@RunWith(RobolectricTestRunner.class)
public class WorkDetailActivityTest {

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    @Test
    public void aFilmShowsItsCastAndAGoneTvPlayItsRetryPanel() throws Exception {
        StandInServer server = AppTestSupport.startServer();
        // A null intent opens MainActivity without logging in, so no account is involved here.
        StarDetailActivity detail = StarDetailActivityTest.openFromHotTab(null);
        // The films and TV plays lists both live on the fifth tab.
        StarDetailActivityTest.tab(detail.findViewById(R.id.tb_detial_tablayout), 4).performClick();
        RecyclerView films = detail.findViewById(R.id.rv_works_dianying);
        RecyclerView plays = detail.findViewById(R.id.rv_works_dianshiju);
        // Both lists must hold rows, because the test taps a film first and then a TV play from
        // the same screen.
        assertTrue(AppTestSupport.idleUntil(() -> films.getAdapter().getItemCount() > 0 && plays.getAdapter().getItemCount() > 0, 10000));

        StarDetailActivityTest.item(films, 0).findViewById(R.id.iv_item_works_logo).performClick();
        Intent filmIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(WorkDetailMovieActivity.class.getName(), filmIntent.getComponent().getClassName());
        WorkDetailMovieActivity film = Robolectric.buildActivity(WorkDetailMovieActivity.class, filmIntent).setup().get();
        View screen = film.getWindow().getDecorView();
        assertTrue(AppTestSupport.idleUntil(() -> "星河之下".equals(StarDetailActivityTest.text(screen, R.id.tv_workdetial_movie_titlename)), 10000));
        assertEquals("当年票房排行：第5名", StarDetailActivityTest.text(screen, R.id.tv_workdetial_movie_dangnianpaihang));
        RecyclerView cast = film.findViewById(R.id.rv_workdetial_movie_liebiao);
        // The cast lists the stars of every work sharing the title, which is two here.
        assertEquals(2, cast.getAdapter().getItemCount()); // the stars of both works of that name
        StarDetailActivityTest.item(cast, 1).findViewById(R.id.iv_item_workdetail_movie_icon).performClick();
        // The second cast row starts a screen with id "2".
        assertEquals("2", shadowOf(film).getNextStartedActivity().getStringExtra("id"));

        // a TV play deleted after the list was shown
        StarDetailActivityTest.item(plays, 0).findViewById(R.id.iv_item_works_logo).performClick();
        Intent playIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(WorkDetailTVPlayActivity.class.getName(), playIntent.getComponent().getClassName());
        // Removing the work between the tap and building the screen makes the detail request find
        // nothing.
        server.db.table("works").removeIf(w -> w.get("id").getAsString().equals(playIntent.getStringExtra("id")));
        WorkDetailTVPlayActivity play = Robolectric.buildActivity(WorkDetailTVPlayActivity.class, playIntent).setup().get();
        // With the work gone, the no-data panel shows and the scroll view with the content is
        // hidden.
        assertTrue(AppTestSupport.idleUntil(() -> play.findViewById(R.id.ll_base_no).getVisibility() == View.VISIBLE, 10000));
        assertEquals(View.GONE, play.findViewById(R.id.msv_stardetail_scrollview).getVisibility());
    }
}
