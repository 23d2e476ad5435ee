package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garsatix.straightlinecalculator.CasoCinco;
import com.garsatix.straightlinecalculator.MainActivity;

public class CaseFiveClickListener implements View.OnClickListener {
    public final MainActivity menu;

    public CaseFiveClickListener(MainActivity menu) {
        this.menu = menu;
    }

    /**
     * Opens CasoCinco with a plain intent and no flags. The menu is not finished here.
     */
    @Override
    public void onClick(View v) {
        Intent i = new Intent(menu , CasoCinco.class);
        menu.startActivity(i);
    }
}
