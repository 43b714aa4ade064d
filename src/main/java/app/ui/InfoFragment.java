package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansalia.ghinternetdatabundles.R;

public class InfoFragment extends e0.r_2 {
    @Override // e0.r_2
    public final void x(Bundle bundle) {
        super.x(bundle);
        if (this.f != null) {
            this.f.getString("param1");
            this.f.getString("param2");
        }
    }

    @Override // e0.r_2
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.fragment_info, viewGroup, false);
    }
}
