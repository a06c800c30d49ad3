package fr.pcsoft.wdjava.core;

/** Marks the runtime objects that are components of the interface (controls that hold values and update). */
public interface ComponentObject
{
}
