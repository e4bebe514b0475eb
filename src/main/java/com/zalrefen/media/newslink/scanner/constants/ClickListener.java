/*
 * Callbacks for a history row tap, its delete button and its copy button.
 */
package com.zalrefen.media.newslink.scanner.constants;

import com.zalrefen.media.newslink.scanner.model.HistoryModel;

public interface ClickListener {
    void onItemClick(int position);
    void onDeleteClick(int position, HistoryModel item);
    void onCopyClick(int position);
}
