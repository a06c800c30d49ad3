package fr.pcsoft.wdjava.core.application;

/**
 * The platform the runtime runs on.
 */
public enum Platform
{
	ANDROID
}
