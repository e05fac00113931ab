// Stand-in for the Tianjin vehicle and vessel tax platform (天津车船税平台) that CarshipTaxTJProxy calls, served by XFire at /tjcarshiptax/services/* (setting sysconst.TJ_CARSHIPTAX_URL).
package tjcarshiptax.server;

import _1._80._168._192._8080.services.webserviceinterface.WebServiceInterface;

import java.io.StringReader;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.ServletException;

import org.codehaus.xfire.service.Service;
import org.codehaus.xfire.service.binding.ObjectServiceFactory;
import org.codehaus.xfire.service.invoker.BeanInvoker;
import org.codehaus.xfire.transport.http.XFireServlet;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/**
 * returnReport takes a report (Root, Head No, Block, Records) and answers Main with FHM:
 * a B09 report (the tax records of a period) is checked record by record (a vehicle needs its plate
 * PZH and engine number FDJH; the records' tax DNYJ + WNBJ + ZNJ must add up to the Block's SumMoney):
 * "000" when all pass, "001" with a Record (CWZD the field at fault) for each record refused, "011"
 * (FHJG the reason) when the count or sum of the Block differs from the records; the records and sum
 * accepted are kept by the report's period (Block Assistant_Column). A B10 report (the summary of a period)
 * is "000" when its Business_Record and SumMoney are those accepted for that period, else "011".
 */
public class TJCarshipTaxStandIn extends XFireServlet {
	private static final long serialVersionUID = 1L;

	public void init() throws ServletException {
		super.init();
		Service service = new ObjectServiceFactory(getXFire().getTransportManager()).create(WebServiceInterface.class);
		service.setInvoker(new BeanInvoker(new Platform()));
		getXFire().getServiceRegistry().register(service);
	}

	public static class Platform implements WebServiceInterface {
		/** By period: the count and sum of the B09 records accepted. */
		private final Map<String, Object[]> periods = new ConcurrentHashMap<String, Object[]>();

		public String returnReport(String requestXml) {
			try {
				SAXBuilder builder = new SAXBuilder();
				builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
				Element root = builder.build(new StringReader(requestXml)).getRootElement();
				String reportNo = root.getChild("Head").getAttributeValue("No");
				Element block = root.getChild("Block");
				String period = block.getAttributeValue("Assistant_Column");
				int count = Integer.parseInt(block.getAttributeValue("Business_Record"));
				BigDecimal sum = new BigDecimal(block.getAttributeValue("SumMoney"));
				if ("B10".equals(reportNo)) {
					Object[] kept = periods.get(period);
					if (kept == null || (Integer) kept[0] != count || ((BigDecimal) kept[1]).compareTo(sum) != 0) {
						return main("011", "B10 " + period + ": " + count + " / " + sum + " not as received: "
								+ (kept == null ? "none" : kept[0] + " / " + kept[1]), "");
					}
					return main("000", "B10 " + period + " agreed", "");
				}
				if (!"B09".equals(reportNo)) {
					return main("011", "unknown report " + reportNo, "");
				}
				List records = root.getChildren("Record");
				BigDecimal total = BigDecimal.ZERO;
				for (Object each : records) {
					Element record = (Element) each;
					total = total.add(amount(record, "DNYJ")).add(amount(record, "WNBJ")).add(amount(record, "ZNJ"));
				}
				if (records.size() != count || total.compareTo(sum) != 0) {
					return main("011", "Block " + count + " / " + sum + " but records " + records.size() + " / " + total, "");
				}
				StringBuilder refused = new StringBuilder();
				int accepted = 0;
				BigDecimal acceptedSum = BigDecimal.ZERO;
				for (Object each : records) {
					Element record = (Element) each;
					Element car = record.getChild("CLXX");
					String fault = car == null ? "CLXX" : blank(car.getAttributeValue("PZH")) ? "PZH"
							: blank(car.getAttributeValue("FDJH")) ? "FDJH" : null;
					if (fault == null) {
						accepted++;
						acceptedSum = acceptedSum.add(amount(record, "DNYJ")).add(amount(record, "WNBJ")).add(amount(record, "ZNJ"));
						continue;
					}
					refused.append("<Record JYLSH=\"").append(attr(record, "JYLSH")).append("\" HYBWBH=\"B93\" FHM=\"001\" PZLX=\"")
							.append(car == null ? "" : attr(car, "PZLX")).append("\" PZH=\"").append(car == null ? "" : attr(car, "PZH"))
							.append("\" FDJH=\"").append(car == null ? "" : attr(car, "FDJH")).append("\" BWBH=\"")
							.append(attr(record, "BWBH")).append("\" CWZD=\"").append(fault).append("\"/>");
				}
				periods.put(period, new Object[] {accepted, acceptedSum});
				return main(refused.length() == 0 ? "000" : "001", "B09 " + period + ": " + accepted + " accepted", refused.toString());
			} catch (Exception e) {
				return main("011", "unreadable report: " + e.getMessage(), "");
			}
		}

		private static BigDecimal amount(Element record, String name) {
			String value = record.getAttributeValue(name);
			return blank(value) ? BigDecimal.ZERO : new BigDecimal(value.trim());
		}

		private static boolean blank(String value) {
			return value == null || value.trim().length() == 0;
		}

		private static String attr(Element element, String name) {
			String value = element.getAttributeValue(name);
			return value == null ? "" : value.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
		}

		private static String main(String code, String text, String records) {
			return "<?xml version=\"1.0\" encoding=\"GBK\"?><Root><Main FHM=\"" + code + "\" FHJG=\""
					+ text.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;") + "\">" + records + "</Main></Root>";
		}
	}
}
