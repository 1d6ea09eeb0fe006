package com.telbevel.cricketmatchline.res;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import com.telbevel.cricketmatchline.R;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h900dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchRenderTest {
    static void fill(View v) {
        if (v instanceof TextView && ((TextView) v).getText().length() == 0) ((TextView) v).setText("Ab 12");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) fill(((ViewGroup) v).getChildAt(i));
        if (v.getVisibility() == View.GONE) v.setVisibility(View.VISIBLE);
    }
    @Test
    public void render() throws Exception {
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        c.get().setTheme(R.style.AppTheme);
        c.get().getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @NonNull @Override public Fragment instantiate(@NonNull ClassLoader l, @NonNull String n) {
                return n.startsWith("com.telbevel.") ? new Fragment() : super.instantiate(l, n);
            }
        });
        AppCompatActivity a = c.setup().get();
        int[] ids = {R.layout.fragment_live_line, R.layout.fragment_info_board, R.layout.fragment_more, R.layout.activity_main,
            R.layout.row_score_board_child, R.layout.row_score_board_child_bowler_name, R.layout.fragment_home, R.layout.dialog_custom_ads_show,
            R.layout.row_batsman_info_parent, R.layout.activity_splash, R.layout.activity_live_match_details, R.layout.progress_dialog};
        for (int id : ids) {
            FrameLayout parent = new FrameLayout(a);
            parent.setBackgroundColor(a.getColor(R.color.colorScreenBg));
            View v = a.getLayoutInflater().inflate(id, parent, false);
            parent.addView(v);
            if (id != R.layout.activity_main && id != R.layout.activity_live_match_details && id != R.layout.activity_splash) fill(v);
            int w = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
            int h = View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.AT_MOST);
            parent.measure(w, id == R.layout.activity_main || id == R.layout.activity_splash || id == R.layout.activity_live_match_details ? View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY) : h);
            parent.layout(0, 0, parent.getMeasuredWidth(), parent.getMeasuredHeight());
            Bitmap b = Bitmap.createBitmap(parent.getWidth(), Math.max(1, parent.getHeight()), Bitmap.Config.ARGB_8888);
            parent.draw(new Canvas(b));
            try (FileOutputStream o = new FileOutputStream("/tmp/resgen/shot-" + a.getResources().getResourceEntryName(id) + ".png")) {
                b.compress(Bitmap.CompressFormat.PNG, 100, o);
            }
        }
    }
}
