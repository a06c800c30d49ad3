package fr.pcsoft.wdjava.ui.svg.element;

/**
 * Marks an element whose matrix applies to its children as it stands.
 */
/*package*/ interface MatrixAware
{
}
