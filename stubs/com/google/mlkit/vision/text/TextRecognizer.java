// Stand-in for ML Kit text recognition (served, but its recogniser is a native Android library). There is no
// recogniser here: the text "read" from any image is the setting stubs.ocr.text (a system property; lines
// separated by "\n", blocks by an empty line), and none when it is unset. The result arrives as a Task,
// its listeners on the main thread.
package com.google.mlkit.vision.text;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.List;

public class TextRecognizer {

    TextRecognizer() {
    }

    @NonNull
    public Task<Text> process(@NonNull InputImage image) {
        List<Text.TextBlock> blocks = new ArrayList<>();
        String setting = System.getProperty("stubs.ocr.text");
        if (setting != null) {
            for (String block : setting.replace("\r", "").split("\n\\s*\n")) {
                List<Text.Line> lines = new ArrayList<>();
                for (String line : block.split("\n")) if (!line.trim().isEmpty()) lines.add(new Text.Line(line.trim()));
                if (!lines.isEmpty()) blocks.add(new Text.TextBlock(lines));
            }
        }
        return Tasks.forResult(new Text(blocks));
    }

    public void close() {
    }
}
