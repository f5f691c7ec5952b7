/*
 * Resolves the package's launcher intent and checks that it names LoginActivity. It then builds
 * that activity from the intent and walks its view tree to collect every text shown. The texts are
 * printed and must include the Ingresar label.
 */
package com.dravirel.bob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravirel.bob.Activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as a launcher does and prints the texts its screen shows. Run alone with
 * -Dbob.baseUrl=... it talks to a server stand-in started by hand; otherwise to one of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherStartsOnTheSignInScreen() throws Exception {
        // When bob.baseUrl is set, Servidor.iniciar is skipped.
        if (System.getProperty("bob.baseUrl") == null) {
            Servidor.iniciar();
        }
        Servidor.facebook();
        // getLaunchIntentForPackage returns null when the manifest has no launcher entry. The next
        // line would then fail with a NullPointerException rather than an assertion.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.dravirel.bob");
        assertEquals(LoginActivity.class.getName(), launcher.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
        List<String> texts = new ArrayList<>();
        textos(screen.getWindow().getDecorView(), texts);
        System.out.println("Screen " + screen.getClass().getSimpleName() + ": " + texts);
        assertTrue(texts.contains("Ingresar"));
    }

    private static void textos(View view, List<String> texts) {
        // Shown TextViews are recorded, and EditTexts count as TextViews. An empty one is recorded
        // as its hint in brackets, and one with no hint reads [null]. A hidden TextView is skipped
        // entirely, because it is not a ViewGroup.
        if (view instanceof TextView && view.isShown()) {
            TextView text = (TextView) view;
            texts.add(text.getText().length() > 0 ? text.getText().toString() : "[" + text.getHint() + "]");
        } else if (view instanceof ViewGroup) {
            // The walk is depth-first in child order, so texts appear in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                textos(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
