/*
 * Declares the e-commerce service contract: submitting a policy record for validation, generating
 * a batch of policy numbers, and checking a visa's status.
 */
package com.sylarix.xfire.service;

import com.sylarix.prpall.Ecommerce.RecordDto;
import com.sylarix.prpall.Ecommerce.VisaDto;
import com.sylarix.prpall.schema.sf.PrpJEcommerceSchema;

public interface PrpallEcommerceWebService {
    /**
     * 电子商务数据处理
     * @param prpJEcommerceSchema
     */
    public RecordDto echoPolicyOriginal(PrpJEcommerceSchema prpJEcommerceSchema) throws Exception;

    public RecordDto echoPolicyNo(String riskCode,String comCode,int year,int count);

    public VisaDto echoVisaStatus(String visaCode,String visaSerialNo) throws Exception;
}
