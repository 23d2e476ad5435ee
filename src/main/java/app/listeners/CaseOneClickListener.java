package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garsatix.straightlinecalculator.CasoUno;
import com.garsatix.straightlinecalculator.MainActivity;

public class CaseOneClickListener implements View.OnClickListener {
    public final MainActivity menu;

    public CaseOneClickListener(MainActivity menu) {
        this.menu = menu;
    }

    /**
     * Opens CasoUno with a plain intent and no flags. The menu is not finished here.
     */
    @Override
    public void onClick(View v) {
        Intent i = new Intent(menu , CasoUno.class);
        menu.startActivity(i);
    }
}
