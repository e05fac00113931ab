/*
 * Looks up bank configuration: each call creates its own DBBankConfig and returns its result,
 * either by bank code and branch or as a bank name for a policy number.
 */
package com.sylarix.xbt.bl;

import com.sylarix.xbt.db.DBBankConfig;
import com.sylarix.xbt.dto.BankConfigDto;

public class BLBankConfig {
	public BankConfigDto findByBankCode(String bankCode, String branch)
			throws Exception {
		DBBankConfig dbBankConfig = new DBBankConfig();
		return dbBankConfig.findByBankCode(bankCode, branch);
	}
	
	public String findBankname(String policyNo)
		throws Exception{
		DBBankConfig dbBankConfig = new DBBankConfig();
		return dbBankConfig.findBankName(policyNo);
	}
	
}
