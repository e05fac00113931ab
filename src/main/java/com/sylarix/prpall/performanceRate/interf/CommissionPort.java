/*
 * Requests a commission rate from the remote rate service. It encodes the given
 * PerformancePreSchema as a Root XML request, sends it through queryCommissionRate on a stub from
 * XGWebServiceLocator, and decodes the reply with DataCommissionDecode.
 */
package com.sylarix.prpall.performanceRate.interf;

import com.sylarix.prpall.performanceRate.schema.PerformancePreSchema;
import com.sylarix.prpall.performanceRate.schema.PerformanceReqSchema;

/**
 * <p>Description: 调用手续费比例接口</p>
 */
public class CommissionPort {

	public PerformanceReqSchema dataEntry(PerformancePreSchema performancePre) throws Exception {
		// 编码器
		DataPerformanceEncode iEncoder = new DataPerformanceEncode();

		// 解码器
		DataCommissionDecode iDecoder = new DataCommissionDecode();

		// 服务端连接地址
		XGWebServiceLocator service = new XGWebServiceLocator();
		String url = "";

		// 请求报文
		String requestXML = "";
		// 返回报文
		String responseXML = "";
		System.err.println("手续费比例交互接口调用开始！");
		try {
			
			
			// This overwrites the caller's isNetSales with "0" before encoding, so the request
			// always carries that value.
			performancePre.setIsNetSales("0");
			IXGWebService ixgWebService = service.getBasicHttpBinding_IXGWebService();

			System.err.println("手续费比例交互开始生成报文！");
			// 步骤1：生成报文
			requestXML = iEncoder.encode(performancePre);
			System.err.println("手续费比例交互开始生成报文结束，开始接口交互！");
			// 步骤2：与目标系统交互
			responseXML = ixgWebService.queryCommissionRate(requestXML);
			System.err.println("手续费比例交互交互结束，开始解析返回报文！");
			return iDecoder.decode(responseXML);

		} catch (Exception ex) {
			// Any failure from stub lookup, encoding, the remote call or decoding is printed and
			// then rethrown unchanged.
			ex.printStackTrace();
			throw ex;
		}
	}
}
