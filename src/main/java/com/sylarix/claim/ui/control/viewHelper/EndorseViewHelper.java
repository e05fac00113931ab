package com.sylarix.claim.ui.control.viewHelper;

import com.sylarix.claim.dto.custom.PolicyDto;
import com.sylarix.claim.dto.domain.PrpCmainDto;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.schema.PrpCmainSchema;

/**
 * <p>Description: 批改 view helper of the claim system: the policy as it stood on a date.</p>
 */
public class EndorseViewHelper {

    /**
     * The policy as it stood on the damage date: the endorsements that took effect after it are
     * rolled back (BLEndorse.findForEndorBefore) and the main row is handed back.
     */
    public PolicyDto findForEndorBefore(String policyNo, String damageDate) throws Exception {
        // Only the first policy returned is used, and below it only the first main row.
        BLPolicy blPolicy = (BLPolicy) new BLEndorse().findForEndorBefore(policyNo, damageDate).get(0);
        PrpCmainSchema prpCmainSchema = blPolicy.getBLPrpCmain().getArr(0);
        PrpCmainDto prpCmainDto = new PrpCmainDto();
        prpCmainDto.setPolicyNo(prpCmainSchema.getPolicyNo());
        // Only PolicyNo, SumAmount and StatQuantity are copied. Every other PrpCmainDto field
        // keeps its default.
        prpCmainDto.setSumAmount(toDouble(prpCmainSchema.getSumAmount()));
        prpCmainDto.setStatQuantity(toDouble(prpCmainSchema.getStatQuantity()));
        PolicyDto policyDto = new PolicyDto();
        policyDto.setPrpCmainDto(prpCmainDto);
        return policyDto;
    }

    private static double toDouble(String value) {
        // Null or blank text becomes 0, and any other non-numeric text throws
        // NumberFormatException. For example, " 12.5 " gives 12.5.
        return value == null || value.trim().length() == 0 ? 0 : Double.parseDouble(value.trim());
    }
}
