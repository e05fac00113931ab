// Stand-in for the client of the remote ILOG rules server: posts the call to the address of the setting sysconst.ILOG_REMOTE_URL.
package ins.framework.rule;

import com.sylarix.sysframework.reference.AppConfig;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The remote rule service: sends the rule set path, the parameter name and the parameter as Java
 * serialized objects in an HTTP POST to the rules server at sysconst.ILOG_REMOTE_URL, and reads
 * the parameter as the rules left it from the reply.
 */
public class ILogRuleRemoteServiceImpl implements RuleService {
	public Object executeRules(String paramName, Object param, String rulesetPath) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(AppConfig.get("sysconst.ILOG_REMOTE_URL"))
				.openConnection();
		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		connection.setRequestProperty("Content-type", "application/x-java-serialized-object");
		try (ObjectOutputStream out = new ObjectOutputStream(connection.getOutputStream())) {
			out.writeObject(rulesetPath);
			out.writeObject(paramName);
			out.writeObject(param);
		}
		try (ObjectInputStream in = new ObjectInputStream(connection.getInputStream())) {
			return in.readObject();
		}
	}
}
