package com.zalrefen.media.newslink.scanner.model;

import java.io.Serializable;

/**
 * One row of the GenerateHistory / ScanHistory tables: the readable summary (name), the type label,
 * the full resource name of its icon (imageName), the raw encoded payload (result) and the code
 * kind (selectedType: 0 = QR, 1 = barcode). Serializable, as it travels in the ResultActivity
 * intent.
 */
public class HistoryModel implements Serializable {

    private int id;
    private String name;
    private String type;
    private String imageName;
    private String result;
    private int selectedType;

    public HistoryModel() {
    }

    public HistoryModel(String name, String type, String imageName, String result) {
        this(name, type, imageName, result, 0);
    }

    public HistoryModel(String name, String type, String imageName, String result, int selectedType) {
        this.name = name;
        this.type = type;
        this.imageName = imageName;
        this.result = result;
        this.selectedType = selectedType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getSelectedType() {
        return selectedType;
    }

    public void setSelectedType(int selectedType) {
        this.selectedType = selectedType;
    }
}
