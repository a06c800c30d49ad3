/*
 * Receives successive text runs; TextCursor draws them, and TextBoundsCollector measures them.
 */
package fr.pcsoft.wdjava.ui.svg.element;

interface TextSink
{
	void drawText(String text);
}
