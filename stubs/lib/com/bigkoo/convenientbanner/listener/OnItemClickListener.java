package com.bigkoo.convenientbanner.listener;

/**
 * Stand-in for the ConvenientBanner library (not served by a registry): a banner item's click.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
