package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garsatix.straightlinecalculator.CasoDos;
import com.garsatix.straightlinecalculator.MainActivity;

public class CaseTwoClickListener implements View.OnClickListener {
    public final MainActivity menu;

    public CaseTwoClickListener(MainActivity menu) {
        this.menu = menu;
    }

    /**
     * Opens CasoDos with a plain intent and no flags. The menu is not finished here.
     */
    @Override
    public void onClick(View v) {
        Intent i = new Intent(menu , CasoDos.class);
        menu.startActivity(i);
    }
}
