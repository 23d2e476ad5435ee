package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garsatix.straightlinecalculator.CasoTres;
import com.garsatix.straightlinecalculator.MainActivity;

public class CaseThreeClickListener implements View.OnClickListener {
    public final MainActivity menu;

    public CaseThreeClickListener(MainActivity menu) {
        this.menu = menu;
    }

    /**
     * Opens CasoTres with a plain intent and no flags. The menu is not finished here.
     */
    @Override
    public void onClick(View v) {
        Intent i = new Intent(menu , CasoTres.class);
        menu.startActivity(i);
    }
}
