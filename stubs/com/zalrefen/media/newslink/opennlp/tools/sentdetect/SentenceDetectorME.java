// Stands in for OpenNLP's SentenceDetectorME under the package the app moved OpenNLP to: the
// served org.apache.opennlp:opennlp-tools one, under this name.
package com.zalrefen.media.newslink.opennlp.tools.sentdetect;

public class SentenceDetectorME extends opennlp.tools.sentdetect.SentenceDetectorME {

    public SentenceDetectorME(SentenceModel model) {
        super(model);
    }
}
