/*
 * Runs a one-off call against the remote service. It builds a stub through the locator, which
 * reads its endpoint from configuration, sends a fixed XML package to the non-car commission query
 * and prints the reply.
 */
package com.sylarix.indiv.webservice.xgclient;

public class XGAccIndiv {
	public static void main(String[] argv) throws Exception{
		XGWebServiceLocator service=new XGWebServiceLocator();
		// The locator parses the configured address into a URL, so a malformed address surfaces
		// here as a ServiceException; an AxisFault while building the stub leaves this variable
		// null.
		IXGWebService ixgWebService =service.getBasicHttpBinding_IXGWebService();
		// One Package holding a PackageHead with TransType and a single Record; several elements
		// are sent as empty tags rather than left out.
		String xmlPackage="<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
	    "<Package>\n<PackageHead>\n<TransType>01</TransType>\n</PackageHead>\n" +
	    "<Record>\n<ReceiptType>R10</ReceiptType>\n<ReceiptNo>SIPB201011000600000001</ReceiptNo>\n" +
	    "<PolicyType1>P</PolicyType1>\n<PolicyType>P</PolicyType>\n" +
	    "<PolicyNo1>PIPB201011000600000003</PolicyNo1>\n<PolicyNo>PIPB201011000600000003</PolicyNo>\n" +
	    "<PolicyDate></PolicyDate>\n<PayWay>110</PayWay>\n" +
	    "<CheckNo></CheckNo>\n<AccountNo></AccountNo>\n<SumMoney></SumMoney>\n" +
	    "<ItemDesc>xxx</ItemDesc>\n<RiskCode>IPB</RiskCode>\n" +
	    "<BusinessType>01</BusinessType>\n<BusinessType1>02</BusinessType1>\n" +
	    "<SubsidyCode>08</SubsidyCode>\n<CarNatureCode></CarNatureCode>\n" +
	    "<HandleCode>0000110001</HandleCode>\n<HandleUnitCode>11000600</HandleUnitCode>\n" +
	    "<InvoiceNo></InvoiceNo>\n<RawUnit>11000600</RawUnit>\n" +
	    "<RawOper>0000000000</RawOper>\n<ClassCode></ClassCode>\n" +
	    "<Currency>CNY</Currency>\n<ExchangeRate>1</ExchangeRate>\n" +
	    "<HandleName>xxx</HandleName>\n<HandleUnitName>xxx</HandleUnitName>\n" +
	    "<ShouldHandInSum></ShouldHandInSum>\n<InsuredName></InsuredName>\n" +
	    "<StartDate></StartDate>\n<CurCarTax></CurCarTax>\n<BeforeCarTax></BeforeCarTax>\n" +
	    "<Latefee></Latefee>\n" +
	    "</Record>\n</Package>";
		 // The reply is a single string, printed as is without parsing.
		 String rs=ixgWebService.queryNoCarCommision(xmlPackage);
		 System.out.println(rs);
	}
}
