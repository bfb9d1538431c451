package co.com.BrilaRel;

/**
 * The file behind a row: name inside the folder path. At depth 0, name is the location's path
 * without its leading "/", since procesar builds "/" + name.
 */
public class FileObject {
	public String name;
	public String path;

	public FileObject(String name, String path) {
		this.name = name;
		this.path = path;
	}
}
