/*
 * Memberless class that only carries the data binding BindingBuildInfo annotation.
 */
package de.zennofen.app;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
