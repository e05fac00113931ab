package com.sylarix.prpall.bl.facade;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemDevice;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemDevice;
import com.sylarix.prpall.schema.PrpCitemDeviceSchema;
import com.sylarix.prpall.schema.PrpPitemDeviceSchema;

import org.apache.struts.action.Action;

/**
 * Struts Action subclass, though only backWard is shown; it changes no field here and keeps no
 * state between calls.
 */
public class BLDealGJBHFacade extends Action {

	// Applies the endorsement device items to the current device list,
	// matching items by flag and item number.
	public BLPrpCitemDevice backWard(String endorseNo,
			BLPrpCitemDevice blPrpCitemDevice) throws Exception {

		BLPrpPitemDevice blPrpPitemDevice = new BLPrpPitemDevice();
		blPrpPitemDevice.getData(endorseNo);

		PrpPitemDeviceSchema prpPitemDeviceSchema = new PrpPitemDeviceSchema();
		PrpCitemDeviceSchema prpCitemDeviceSchema = new PrpCitemDeviceSchema();
		int strcurr = 0, iFindFlag = 0;

		if (blPrpPitemDevice.getSize() > 0) {
			for (int i = 0; i < blPrpPitemDevice.getSize(); i++) {
				prpPitemDeviceSchema = blPrpPitemDevice.getArr(i);

				// Only the first character of the flag decides the action; an empty flag matches
				// no branch and the item is skipped.
				if (prpPitemDeviceSchema.getFlag().length() > 0
						&& prpPitemDeviceSchema.getFlag().substring(0, 1)
								.equals("U")) {
					strcurr = blPrpCitemDevice.search(prpPitemDeviceSchema
							.getItemNo());
					if (strcurr >= 0) {

						prpCitemDeviceSchema = blPrpCitemDevice
								.PEvaluateC(prpPitemDeviceSchema);
						blPrpCitemDevice.setArr(strcurr, prpCitemDeviceSchema);
					}
				}

				// "I" items are removed from the current list when present; "U" and "B" replace in
				// place, and missing item numbers are ignored.
				if (prpPitemDeviceSchema.getFlag().length() > 0
						&& prpPitemDeviceSchema.getFlag().substring(0, 1)
								.equals("I")) {
					strcurr = blPrpCitemDevice.search(prpPitemDeviceSchema
							.getItemNo());
					if (strcurr >= 0) {
						blPrpCitemDevice.remove(strcurr);
					}
				}

				if (prpPitemDeviceSchema.getFlag().length() > 0
						&& prpPitemDeviceSchema.getFlag().substring(0, 1)
								.equals("D")) {
					iFindFlag = 0;
					// Finds the first current item with a larger numeric item number, keeping the
					// list ordered; no larger one means append at the end. Item numbers must parse
					// as int.
					for (int j = 0; j < blPrpCitemDevice.getSize(); j++) {
						prpCitemDeviceSchema = blPrpCitemDevice.getArr(j);
						if (Integer
								.parseInt(prpPitemDeviceSchema.getItemNo()) < Integer
								.parseInt(prpCitemDeviceSchema.getItemNo())) {
							strcurr = j;
							iFindFlag = 1;
							break;
						}
					}
					if (iFindFlag == 0) {
						strcurr = blPrpCitemDevice.getSize();
					}

					prpCitemDeviceSchema = blPrpCitemDevice
							.PEvaluateC(prpPitemDeviceSchema);
					// Skips the insert when the item number already exists, so duplicates are
					// never added.
					if (blPrpCitemDevice.search(prpPitemDeviceSchema
							.getItemNo()) == -1) {
						blPrpCitemDevice.append(strcurr, prpCitemDeviceSchema);
					}
				}

				if (prpPitemDeviceSchema.getFlag().length() > 0
						&& prpPitemDeviceSchema.getFlag().substring(0, 1)
								.equals("B")) {
					strcurr = blPrpCitemDevice.search(prpPitemDeviceSchema
							.getItemNo());
					if (strcurr >= 0) {
						prpCitemDeviceSchema = blPrpCitemDevice
								.PEvaluateC(prpPitemDeviceSchema);
						blPrpCitemDevice.setArr(strcurr, prpCitemDeviceSchema);
					}
				}
			}
			return blPrpCitemDevice;

		} else {
			return blPrpCitemDevice;
		}
	}
}
