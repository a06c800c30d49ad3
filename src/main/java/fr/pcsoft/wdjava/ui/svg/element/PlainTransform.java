package fr.pcsoft.wdjava.ui.svg.element;

/*package*/ final class PlainTransform extends TransformElement implements MatrixAware {
}
