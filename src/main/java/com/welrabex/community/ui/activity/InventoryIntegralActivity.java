package com.welrabex.community.ui.activity;

/**
 * 库存券明细: the voucher stock's movements, bought with the service fee or given away (Shop/inventoryDetails, newest first), as PaymentDetailsActivity lists the goods payment.
 */
public class InventoryIntegralActivity extends PaymentDetailsActivity {

    @Override
    protected String ledgerTitle() {
        return "库存券明细";
    }

    @Override
    protected String ledgerAction() {
        return "inventoryDetails";
    }
}
