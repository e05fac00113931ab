// Stand-in for the underwriting workflow server's message coder (its client jar is not served by any registry).
package cn.com.cis.undwrt.bpm.util;

import cn.com.cis.undwrt.bpm.common.BpmBusiness;

import com.thoughtworks.xstream.XStream;

import java.util.List;

/**
 * Writes the businesses submitted to the workflow as XML (a list of BpmBusiness elements, one
 * child element a field) and reads its reply, a list of Msg elements, back.
 */
public class Coder {
	private final XStream xstream = new XStream();

	public Coder() {
		xstream.alias("BpmBusiness", BpmBusiness.class);
		xstream.alias("Msg", Msg.class);
		xstream.allowTypes(new Class[] { Msg.class });
	}

	public String encode(List<BpmBusiness> businesses) {
		return xstream.toXML(businesses);
	}

	@SuppressWarnings("unchecked")
	public List<Msg> decode(String xml) {
		return (List<Msg>) xstream.fromXML(xml);
	}
}
