/*
 * Builds a ProductDto for one risk code, holding a single product record and an empty confirm
 * sequence number.
 */
package com.sylarix.prpallzy.util;

import com.sylarix.aip.webservice.server.ProductDto;
import com.sylarix.aip.webservice.server.ProductInfo;
import com.sylarix.prpallzy.query.BLProductInfoQuery;

public class BLProductDtoBase {
	/**
	 * 通过产品编码, 组装ProductDto
	 * 
	 * @param riskCode
	 * @return
	 * @throws Exception
	 */
	public ProductDto packageProductDto(String riskCode) throws Exception {

		ProductDto productDto = new ProductDto();
		productDto.setConfirmSequenceNo("");
		
		ProductInfo[] prodctInfoList = new ProductInfo[1];
		BLProductInfoQuery blProductInfoQuery = new BLProductInfoQuery();
		// The policy number and company code are passed empty, and the fourth argument is "1",
		// unlike the "0" used by the policy and endorsement builders.
		prodctInfoList[0]=blProductInfoQuery.findByPrimaryKey("","",riskCode,"1");
		productDto.setProductInfoList(prodctInfoList);
		return productDto;
	}
}
