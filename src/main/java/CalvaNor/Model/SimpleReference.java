/*
 * Groups an endpoint, an interface name and a correlator as strings, with one getter and setter
 * each and no checks.
 */
package CalvaNor.Model;

public class SimpleReference 
{
	private String Endpoint;
	private String InterfaceName;
	private String Correlator;
	public String getEndpoint() {
		return Endpoint;
	}
	public void setEndpoint(String endpoint) {
		Endpoint = endpoint;
	}
	public String getInterfaceName() {
		return InterfaceName;
	}
	public void setInterfaceName(String interfaceName) {
		InterfaceName = interfaceName;
	}
	public String getCorrelator() {
		return Correlator;
	}
	public void setCorrelator(String correlator) {
		Correlator = correlator;
	}
	
}
