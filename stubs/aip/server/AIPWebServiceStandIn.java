// Stand-in for the agricultural insurance platform's web service AIPWebService (an outside server these machines lack), served by XFire at /aip/services/* (setting sysconst.AIPWEBSERVICE_URL).
package aip.server;

import com.sylarix.aip.webservice.server.AIPWebService;
import com.sylarix.aip.webservice.server.AsyncDto;
import com.sylarix.aip.webservice.server.AsyncResponseDto;
import com.sylarix.aip.webservice.server.AsyncResultInfo;
import com.sylarix.aip.webservice.server.ClientInfo;
import com.sylarix.aip.webservice.server.EndorsementDto;
import com.sylarix.aip.webservice.server.EndorsementResponseDto;
import com.sylarix.aip.webservice.server.EndorsementResultInfo;
import com.sylarix.aip.webservice.server.FarmerDto;
import com.sylarix.aip.webservice.server.FarmerResponseDto;
import com.sylarix.aip.webservice.server.FarmerResultInfo;
import com.sylarix.aip.webservice.server.PolicyDto;
import com.sylarix.aip.webservice.server.PolicyResponseDto;
import com.sylarix.aip.webservice.server.PolicyResultInfo;
import com.sylarix.aip.webservice.server.ProductDto;
import com.sylarix.aip.webservice.server.ProductResponseDto;
import com.sylarix.aip.webservice.server.ProductResultInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.ServletException;

import org.codehaus.xfire.service.Service;
import org.codehaus.xfire.service.binding.ObjectServiceFactory;
import org.codehaus.xfire.service.invoker.BeanInvoker;
import org.codehaus.xfire.transport.http.XFireServlet;

/**
 * Takes every upload plainly: each item is accepted (response code 1, error 0000) with a
 * confirmation number "C" + batch number + item number, and the batch's business numbers are
 * kept. A query of a batch answers it as processed, with one result per business number the
 * batch brought (none for a batch it never received).
 */
public class AIPWebServiceStandIn extends XFireServlet {
	private static final long serialVersionUID = 1L;

	public void init() throws ServletException {
		super.init();
		Service service = new ObjectServiceFactory(getXFire().getTransportManager()).create(AIPWebService.class);
		service.setInvoker(new BeanInvoker(new Platform()));
		getXFire().getServiceRegistry().register(service);
	}

	/** The batches received, by batch number: their business numbers in order. */
	public static class Platform implements AIPWebService {
		private final Map<String, List<String>> batches = new ConcurrentHashMap<String, List<String>>();

		private List<String> keep(ClientInfo clientInfo) {
			List<String> businesses = new ArrayList<String>();
			batches.put(clientInfo.getBatchNo(), businesses);
			return businesses;
		}

		public ProductResponseDto uploadProductInfo(ClientInfo clientInfo, ProductDto[] productDtoList) {
			List<String> businesses = keep(clientInfo);
			ProductResultInfo[] results = new ProductResultInfo[productDtoList.length];
			for (int i = 0; i < productDtoList.length; i++) {
				String number = productDtoList[i].getConfirmSequenceNo();
				businesses.add(number);
				results[i] = new ProductResultInfo();
				results[i].setPolicyNumber(number);
				results[i].setConfirmSequenceNo("C" + clientInfo.getBatchNo() + i);
				results[i].setResponseCode("1");
				results[i].setErrorCode("0000");
				results[i].setErrorDesc("accepted");
			}
			ProductResponseDto response = new ProductResponseDto();
			response.setBatchNo(clientInfo.getBatchNo());
			response.setResponseCode("1");
			response.setErrorCode("0000");
			response.setErrorDesc("accepted " + productDtoList.length);
			response.setProductResultInfoList(results);
			return response;
		}

		public PolicyResponseDto uploadPolicyInfo(ClientInfo clientInfo, PolicyDto[] policyDtoList) {
			List<String> businesses = keep(clientInfo);
			PolicyResultInfo[] results = new PolicyResultInfo[policyDtoList.length];
			for (int i = 0; i < policyDtoList.length; i++) {
				String number = policyDtoList[i].getPolicyMainInfo().getPolicyNumber();
				businesses.add(number);
				results[i] = new PolicyResultInfo();
				results[i].setPolicyNumber(number);
				results[i].setConfirmSequenceNo("C" + clientInfo.getBatchNo() + i);
				results[i].setResponseCode("1");
				results[i].setErrorCode("0000");
				results[i].setErrorDesc("accepted");
			}
			PolicyResponseDto response = new PolicyResponseDto();
			response.setBatchNo(clientInfo.getBatchNo());
			response.setResponseCode("1");
			response.setErrorCode("0000");
			response.setErrorDesc("accepted " + policyDtoList.length);
			response.setPolicyResultInfoList(results);
			return response;
		}

		public FarmerResponseDto uploadFarmerInfo(ClientInfo clientInfo, FarmerDto[] farmerDtoList) {
			List<String> businesses = keep(clientInfo);
			FarmerResultInfo[] results = new FarmerResultInfo[farmerDtoList.length];
			for (int i = 0; i < farmerDtoList.length; i++) {
				String number = farmerDtoList[i].getPolicyNumber();
				businesses.add(number);
				results[i] = new FarmerResultInfo();
				results[i].setPolicyNumber(number);
				results[i].setConfirmSequenceNo(farmerDtoList[i].getConfirmSequenceNo());
				results[i].setSerialNo(Long.valueOf(i + 1));
				results[i].setResponseCode("1");
				results[i].setErrorCode("0000");
				results[i].setErrorDesc("accepted");
			}
			FarmerResponseDto response = new FarmerResponseDto();
			response.setResponseCode("1");
			response.setErrorCode("0000");
			response.setErrorDesc("accepted " + farmerDtoList.length);
			response.setFarmerResultInfoList(results);
			return response;
		}

		public EndorsementResponseDto uploadEndorsementInfo(ClientInfo clientInfo, EndorsementDto[] endorsementDtoList) {
			List<String> businesses = keep(clientInfo);
			EndorsementResultInfo[] results = new EndorsementResultInfo[endorsementDtoList.length];
			for (int i = 0; i < endorsementDtoList.length; i++) {
				String number = endorsementDtoList[i].getEndorsementInfo().getEndorsementNumber();
				businesses.add(number);
				results[i] = new EndorsementResultInfo();
				results[i].setEndorsementNumber(number);
				results[i].setEndorsementSequenceNo("C" + clientInfo.getBatchNo() + i);
				results[i].setResponseCode("1");
				results[i].setErrorCode("0000");
				results[i].setErrorDesc("accepted");
			}
			EndorsementResponseDto response = new EndorsementResponseDto();
			response.setResponseCode("1");
			response.setErrorCode("0000");
			response.setErrorDesc("accepted " + endorsementDtoList.length);
			response.setEndorsementResultInfoList(results);
			return response;
		}

		public AsyncResponseDto queryAsyncInfo(ClientInfo clientInfo, AsyncDto[] asyncDtoList) {
			List<AsyncResultInfo> results = new ArrayList<AsyncResultInfo>();
			StringBuilder desc = new StringBuilder();
			for (int i = 0; i < asyncDtoList.length; i++) {
				String batchNo = asyncDtoList[i].getQueryBatchNo();
				List<String> businesses = batches.get(batchNo);
				desc.append(desc.length() == 0 ? "" : ", ").append(batchNo).append(" processed");
				for (int n = 0; businesses != null && n < businesses.size(); n++) {
					AsyncResultInfo result = new AsyncResultInfo();
					result.setConfirmSequenceNo("C" + batchNo + n);
					result.setBussinessNumber(businesses.get(n));
					result.setSerialNo(Integer.valueOf(n + 1));
					result.setResponseCode("1");
					result.setErrorCode("0000");
					result.setErrorDesc("processed");
					results.add(result);
				}
			}
			AsyncResponseDto response = new AsyncResponseDto();
			response.setResponseCode("1");
			response.setErrorCode("0000");
			response.setErrorDesc(desc.toString());
			response.setCurrentCount(String.valueOf(results.size()));
			response.setTotalCount(String.valueOf(results.size()));
			response.setAsyncResultInfoList(results.toArray(new AsyncResultInfo[results.size()]));
			return response;
		}
	}
}
