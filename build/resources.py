#!/usr/bin/env python3
"""Build step (generate-sources): resources. Placeholder until the aapt step lands."""
