package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garsatix.straightlinecalculator.CasoCuatro;
import com.garsatix.straightlinecalculator.MainActivity;

public class CaseFourClickListener implements View.OnClickListener {
    public final MainActivity menu;

    public CaseFourClickListener(MainActivity menu) {
        this.menu = menu;
    }

    /**
     * Opens CasoCuatro with a plain intent and no flags. The menu is not finished here.
     */
    @Override
    public void onClick(View v) {
        Intent i = new Intent(menu , CasoCuatro.class);
        menu.startActivity(i);
    }
}
