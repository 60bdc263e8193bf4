// Replacement for Yamler's Config: keeps the subclass's fields in a YAML file.
package net.cubespace.Yamler.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.Constructor;
import org.yaml.snakeyaml.introspector.BeanAccess;
import org.yaml.snakeyaml.introspector.Property;
import org.yaml.snakeyaml.introspector.PropertyUtils;
import org.yaml.snakeyaml.nodes.Node;

public class Config {

    protected transient File CONFIG_FILE;
    /**
     * Never read here; fields are stored under their own names whatever the mode.
     */
    protected transient ConfigMode CONFIG_MODE;

    public void init() throws InvalidConfigurationException {
        try {
            if (CONFIG_FILE.exists()) {
                yaml().load(Files.readString(CONFIG_FILE.toPath()));
            }
        } catch (Exception e) {
            throw new InvalidConfigurationException(e);
        }
        save();
    }

    public void save() throws InvalidConfigurationException {
        try {
            Files.writeString(CONFIG_FILE.toPath(), yaml().dumpAsMap(this));
        } catch (Exception e) {
            throw new InvalidConfigurationException(e);
        }
    }

    private Yaml yaml() {
        PropertyUtils fields = new PropertyUtils() {
            @Override
            protected Map<String, Property> getPropertiesMap(Class<?> type, BeanAccess access) {
                Map<String, Property> properties = super.getPropertiesMap(type, access);
                for (Field field : type.getDeclaredFields()) {
                    if (Modifier.isFinal(field.getModifiers())) {
                        properties.remove(field.getName());
                    }
                }
                return properties;
            }
        };
        fields.setBeanAccess(BeanAccess.FIELD);
        Constructor constructor = new Constructor(getClass(), new LoaderOptions()) {
            @Override
            protected Object newInstance(Class<?> ancestor, Node node, boolean tryDefault) {
                return node.getType() == Config.this.getClass() ? Config.this : super.newInstance(ancestor, node, tryDefault);
            }
        };
        constructor.setPropertyUtils(fields);
        return new Yaml(constructor);
    }
}
