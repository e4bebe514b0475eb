// Stand-in for ML Kit text recognition (served, but its recogniser is a native Android library): the text
// read from an image, as blocks of lines.
package com.google.mlkit.vision.text;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Text {

    private final List<TextBlock> blocks;

    Text(List<TextBlock> blocks) {
        this.blocks = Collections.unmodifiableList(blocks);
    }

    @NonNull
    public String getText() {
        List<String> out = new ArrayList<>();
        for (TextBlock b : blocks) out.add(b.getText());
        return String.join("\n", out);
    }

    @NonNull
    public List<TextBlock> getTextBlocks() {
        return blocks;
    }

    public static class TextBlock {
        private final List<Line> lines;

        TextBlock(List<Line> lines) {
            this.lines = Collections.unmodifiableList(lines);
        }

        @NonNull
        public String getText() {
            List<String> out = new ArrayList<>();
            for (Line l : lines) out.add(l.getText());
            return String.join("\n", out);
        }

        @NonNull
        public List<Line> getLines() {
            return lines;
        }
    }

    /**
     * Keeps only its text; ML Kit's Line also reports a bounding box, corner points and its
     * elements, which this stub lacks.
     */
    public static class Line {
        private final String text;

        Line(String text) {
            this.text = text;
        }

        @NonNull
        public String getText() {
            return text;
        }
    }
}
