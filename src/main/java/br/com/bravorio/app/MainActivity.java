package br.com.bravorio.app;

import com.getcapacitor.BridgeActivity;

/**
 * The body stays empty; all launch behavior comes from BridgeActivity.
 */
public class MainActivity extends BridgeActivity {
    // BridgeActivity já configura o WebView do Capacitor automaticamente
}
