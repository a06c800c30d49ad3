package fr.pcsoft.wdjava.core.application;

/**
 * The set an element (window, procedure collection) belongs to: the project.
 */
public interface IWDEnsembleElement
{
}
