package fr.pcsoft.wdjava.ui.style.degrade;

/**
 * A gradient background (none in this project: the splash screen returns null).
 */
public interface IWDDegrade
{
}
