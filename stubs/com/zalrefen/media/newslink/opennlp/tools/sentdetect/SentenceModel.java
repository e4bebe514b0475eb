// Stands in for OpenNLP's SentenceModel under the package the app moved OpenNLP to: the served
// org.apache.opennlp:opennlp-tools one, under this name.
package com.zalrefen.media.newslink.opennlp.tools.sentdetect;

import java.io.IOException;
import java.io.InputStream;

public class SentenceModel extends opennlp.tools.sentdetect.SentenceModel {

    public SentenceModel(InputStream in) throws IOException {
        super(in);
    }
}
