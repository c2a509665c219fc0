/*
 * Shared AppCompatActivity base type; it adds no members of its own.
 */
package com.quatelio.aovcolorstatusbar;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
